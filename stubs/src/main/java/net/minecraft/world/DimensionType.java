// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

// Minecraft's is an enum that Forge extends at run time (DimensionType.register); here a class with the same constants.
public final class DimensionType {
	private static final List<DimensionType> VALUES = new ArrayList<>();
	public static final DimensionType OVERWORLD = new DimensionType(0, "overworld", "", WorldProviderSurface.class);
	public static final DimensionType NETHER = new DimensionType(-1, "the_nether", "_nether", WorldProviderHell.class);
	public static final DimensionType THE_END = new DimensionType(1, "the_end", "_end", WorldProviderEnd.class);

	private final int id;
	private final String name;
	private final String suffix;
	private final Class<? extends WorldProvider> clazz;
	private boolean shouldLoadSpawn;

	private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> clazz) {
		this.id = id;
		this.name = name;
		this.suffix = suffix;
		this.clazz = clazz;
		this.shouldLoadSpawn = id == 0;
		VALUES.add(this);
	}

	public boolean shouldLoadSpawn() { return shouldLoadSpawn; }

	public WorldProvider func_186070_d() {
		try {
			return clazz.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new Error("Could not create new dimension", e);
		}
	}

	public static DimensionType[] values() { return VALUES.toArray(new DimensionType[0]); }

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		DimensionType t = new DimensionType(id, name, suffix, provider);
		t.shouldLoadSpawn = keepLoaded;
		return t;
	}

	/**
	 * Upper-cases the stored name, so the nether gives THE_NETHER, not Minecraft's NETHER, and
	 * Forge-registered types come back upper-cased rather than as passed.
	 */
	public String name() { return name.toUpperCase(); }
	public String toString() { return name(); }
}
