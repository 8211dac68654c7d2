// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void registerServerCommand(ICommand command) {
		((ServerCommandManager) server.func_71187_D()).func_71560_a(command);
	}
}
