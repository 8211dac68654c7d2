// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, DimensionType> dimensions = new LinkedHashMap<>();
	private static final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();

	static {
		registerDimension(0, DimensionType.OVERWORLD);
		registerDimension(-1, DimensionType.NETHER);
		registerDimension(1, DimensionType.THE_END);
	}

	public static synchronized void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id)) throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
		dimensions.put(id, type);
	}

	public static synchronized void unregisterDimension(int id) {
		if (!dimensions.containsKey(id)) throw new IllegalArgumentException(String.format("Failed to unregister dimension for id %d; No provider registered", id));
		dimensions.remove(id);
	}

	public static synchronized int getNextFreeDimId() {
		int next = 0;
		while (dimensions.containsKey(next)) next++;
		return next;
	}

	public static synchronized boolean isDimensionRegistered(int dim) { return dimensions.containsKey(dim); }

	public static synchronized DimensionType getProviderType(int dim) {
		if (!dimensions.containsKey(dim)) throw new IllegalArgumentException(String.format("Could not get provider type for dimension %d, does not exist", dim));
		return dimensions.get(dim);
	}

	public static synchronized Integer[] getStaticDimensionIDs() { return dimensions.keySet().toArray(new Integer[0]); }

	public static synchronized Integer[] getIDs() { return worlds.keySet().toArray(new Integer[0]); }

	public static synchronized WorldServer getWorld(int id) { return worlds.get(id); }

	public static synchronized WorldServer[] getWorlds() { return worlds.values().toArray(new WorldServer[0]); }

	public static synchronized void setWorld(int id, WorldServer world, MinecraftServer server) {
		// Only the map changes here, while Forge's setWorld also updates the server's world array
		// and its tick-time tracking.
		if (world != null) worlds.put(id, world);
		else worlds.remove(id);
	}

	// Unregistered ids get an overworld-like provider carrying the id (the stand-in's worlds are made on demand).
	public static WorldProvider createProviderFor(int dim) {
		DimensionType type;
		synchronized (DimensionManager.class) {
			// Forge throws a RuntimeException for an unregistered id instead.
			type = dimensions.containsKey(dim) ? dimensions.get(dim) : DimensionType.OVERWORLD;
		}
		WorldProvider provider = type.func_186070_d();
		provider.setDimension(dim);
		return provider;
	}
}
