// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private volatile MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** Stand-in: set by the launcher when it creates the integrated server. */
	public void setMinecraftServerInstance(MinecraftServer server) {
		this.server = server;
	}

	public Side getSide() {
		// Fixed to CLIENT here, while Forge gives SERVER on a dedicated server.
		return Side.CLIENT;
	}

	public Side getEffectiveSide() {
		// Fixed to SERVER here, while Forge picks by calling thread and gives CLIENT on the client
		// thread.
		return Side.SERVER;
	}

	public EventBus bus() {
		return MinecraftForge.EVENT_BUS;
	}

	public void firePlayerLoggedIn(EntityPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void firePlayerLoggedOut(EntityPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
	}

	public void firePlayerRespawnEvent(EntityPlayer player, boolean endConquered) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, endConquered));
	}

	public void firePlayerChangedDimensionEvent(EntityPlayer player, int fromDim, int toDim) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, fromDim, toDim));
	}
}
