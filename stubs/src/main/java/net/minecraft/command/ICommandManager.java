// Stand-in for Minecraft 1.12.2 commands: only the members Teknology calls.
package net.minecraft.command;

import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

public interface ICommandManager {
	int func_71556_a(ICommandSender sender, String rawCommand);

	List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos);

	Map<String, ICommand> func_71555_a();
}
