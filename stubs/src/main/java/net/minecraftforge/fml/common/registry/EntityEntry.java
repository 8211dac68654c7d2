// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	/** A spawn rule recorded by the builder; added to the biomes' lists when the entry is registered. */
	public static final class Spawn {
		public final EnumCreatureType type;
		public final int weight, min, max;
		public final List<Biome> biomes;

		Spawn(EnumCreatureType type, int weight, int min, int max, List<Biome> biomes) {
			this.type = type;
			this.weight = weight;
			this.min = min;
			this.max = max;
			this.biomes = biomes;
		}
	}

	private final Class<? extends Entity> cls;
	private final String name;
	int networkId = -1;
	int trackingRange, updateFrequency;
	boolean sendVelocityUpdates;
	boolean hasEgg;
	int eggPrimary, eggSecondary;
	final List<Spawn> spawns = new ArrayList<>();

	public EntityEntry(Class<? extends Entity> cls, String name) {
		this.cls = cls;
		this.name = name;
	}

	public Class<? extends Entity> getEntityClass() {
		return cls;
	}

	public String getName() {
		return name;
	}

	public Entity newInstance(World world) {
		try {
			return cls.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create " + cls.getName(), e);
		}
	}

	public int getNetworkId() {
		return networkId;
	}

	public int getTrackingRange() {
		return trackingRange;
	}

	public boolean hasEgg() {
		return hasEgg;
	}

	public int getEggPrimary() {
		return eggPrimary;
	}

	public int getEggSecondary() {
		return eggSecondary;
	}

	public List<Spawn> getSpawns() {
		return spawns;
	}
}
