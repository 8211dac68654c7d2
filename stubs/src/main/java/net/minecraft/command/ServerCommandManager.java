// Stand-in for Minecraft 1.12.2 commands: only the members Teknology calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

/** Runs the commands registered by the mod; any other command text (vanilla commands) is recorded, not run. */
public class ServerCommandManager implements ICommandManager {
	/** A command line that no registered command handles, with its sender. */
	public static final class Recorded {
		public final ICommandSender sender;
		public final String command;

		Recorded(ICommandSender sender, String command) {
			this.sender = sender;
			this.command = command;
		}

		@Override
		public String toString() {
			return command;
		}
	}

	private final MinecraftServer server;
	private final Map<String, ICommand> commands = new LinkedHashMap<>();
	/** Vanilla commands the project sent (`/effect`, `/playsound`, `/title` …): kept, not rebuilt. */
	public final List<Recorded> unhandledCommands = Collections.synchronizedList(new ArrayList<Recorded>());

	/**
	 * The command map starts empty here, unlike Minecraft, which registers every vanilla command
	 * in this constructor.
	 */
	public ServerCommandManager(MinecraftServer server) {
		this.server = server;
	}

	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
			if (!commands.containsKey(alias))
				commands.put(alias, command);
		return command;
	}

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String line = rawCommand == null ? "" : rawCommand.trim();
		if (line.startsWith("/"))
			line = line.substring(1);
		// Target selectors such as @p are not expanded here, unlike Minecraft.
		String[] parts = line.split(" ");
		String name = parts.length == 0 ? "" : parts[0];
		ICommand command = commands.get(name);
		if (command == null) {
			unhandledCommands.add(new Recorded(sender, line));
			return 0;
		}
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		if (!command.func_184882_a(server, sender)) {
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
			return 0;
		}
		try {
			command.func_184881_a(server, sender, args);
			return 1;
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.func_145747_a(new TextComponentString("An unexpected error occurred trying to execute that command"));
			return 0;
		}
	}

	@Override
	public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
		String[] parts = input.split(" ", -1);
		// First-word completion lists every matching registered name here, without the permission
		// filter Minecraft applies.
		if (parts.length == 1)
			return CommandBase.func_175762_a(parts, commands.keySet());
		ICommand command = commands.get(parts[0]);
		if (command == null || !command.func_184882_a(server, sender))
			return Collections.emptyList();
		return command.func_184883_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length), pos);
	}

	@Override
	public Map<String, ICommand> func_71555_a() {
		return Collections.unmodifiableMap(commands);
	}
}
