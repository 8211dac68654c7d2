// Stand-in for Minecraft 1.12.2 commands: only the members Teknology calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() {
		return 4;
	}

	@Override
	public List<String> func_71514_a() {
		return Collections.emptyList();
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
		return Collections.emptyList();
	}

	public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
		// Empty args match everything here, where Minecraft's indexing throws; Minecraft also
		// retries on resource-location paths when nothing matches.
		String last = args.length == 0 ? "" : args[args.length - 1];
		List<String> out = new ArrayList<>();
		for (Object o : possibilities) {
			String s = String.valueOf(o);
			if (s.regionMatches(true, 0, last, 0, last.length()))
				out.add(s);
		}
		return out;
	}

	@Override
	public int compareTo(ICommand other) {
		return func_71517_b().compareTo(other.func_71517_b());
	}
}
