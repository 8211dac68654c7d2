// Stand-in for Forge 14.23 (Minecraft 1.12.2) network: only the members Teknology calls (delivered in-process).
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	public static class TargetPoint {
		public final double x, y, z, range;
		public final int dimension;

		public TargetPoint(int dimension, double x, double y, double z, double range) {
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}

	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();
	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
	private volatile EntityPlayerMP localServerPlayer;

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper w = new SimpleNetworkWrapper(name);
		channels.put(name, w);
		return w;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		// Any object is taken as the key here, unlike Forge, which first looks up the loaded mod's
		// container for the object and throws when none is found.
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		IGuiHandler h = guiHandlers.get(mod);
		if (h == null && guiHandlers.size() == 1)
			h = guiHandlers.values().iterator().next();
		return h;
	}

	public Map<String, SimpleNetworkWrapper> getChannels() {
		return channels;
	}

	/** Stand-in: the server-side player of the local client (messages sent to the server come from it). */
	public EntityPlayerMP getLocalServerPlayer() {
		return localServerPlayer;
	}

	public void setLocalServerPlayer(EntityPlayerMP player) {
		this.localServerPlayer = player;
	}
}
