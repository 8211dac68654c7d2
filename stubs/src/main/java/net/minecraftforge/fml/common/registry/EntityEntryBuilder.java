// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public final class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> entity;
	private ResourceLocation id;
	private int network = -1;
	private String name;
	private boolean tracker, velocity;
	private int range, frequency;
	private boolean egg;
	private int eggPrimary, eggSecondary;
	private final List<EntityEntry.Spawn> spawns = new ArrayList<>();

	private EntityEntryBuilder() {
	}

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	@SuppressWarnings("unchecked")
	public <T extends E> EntityEntryBuilder<T> entity(Class<T> entity) {
		this.entity = entity;
		return (EntityEntryBuilder<T>) this;
	}

	public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
		this.id = id;
		this.network = network;
		return this;
	}

	public EntityEntryBuilder<E> id(String id, int network) {
		return id(new ResourceLocation(id), network);
	}

	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}

	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		this.tracker = true;
		this.range = range;
		this.frequency = updateFrequency;
		this.velocity = sendVelocityUpdates;
		return this;
	}

	public EntityEntryBuilder<E> egg(int primary, int secondary) {
		this.egg = true;
		this.eggPrimary = primary;
		this.eggSecondary = secondary;
		return this;
	}

	public EntityEntryBuilder<E> spawn(EnumCreatureType type, int weight, int min, int max, Biome... biomes) {
		spawns.add(new EntityEntry.Spawn(type, weight, min, max, new ArrayList<>(Arrays.asList(biomes))));
		return this;
	}

	public EntityEntryBuilder<E> spawn(EnumCreatureType type, int weight, int min, int max, Iterable<Biome> biomes) {
		List<Biome> list = new ArrayList<>();
		for (Biome b : biomes)
			list.add(b);
		spawns.add(new EntityEntry.Spawn(type, weight, min, max, list));
		return this;
	}

	public EntityEntry build() {
		if (entity == null)
			throw new IllegalStateException("entity class not provided");
		if (id == null)
			throw new IllegalStateException("id not provided");
		if (name == null)
			throw new IllegalStateException("name not provided");
		EntityEntry entry = new EntityEntry(entity, name);
		entry.setRegistryName(id);
		entry.networkId = network;
		if (tracker) {
			entry.trackingRange = range;
			entry.updateFrequency = frequency;
			entry.sendVelocityUpdates = velocity;
		}
		entry.hasEgg = egg;
		entry.eggPrimary = eggPrimary;
		entry.eggSecondary = eggSecondary;
		// Spawns only reach biome lists when EntityRegistry.applyBuilderSpawns runs, not on
		// registration as in Forge.
		entry.spawns.addAll(spawns);
		return entry;
	}
}
