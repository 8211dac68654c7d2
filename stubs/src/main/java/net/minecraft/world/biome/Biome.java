// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = RegistryNamespaced.forge(() -> ForgeRegistries.BIOMES);

	static {
		// Registers the biomes when this class loads; Minecraft does it from its bootstrap
		// instead.
		func_185358_q();
	}

	private final String biomeName;
	private final float baseHeight, heightVariation, temperature, rainfall;
	private final int waterColor;
	private final boolean enableSnow, enableRain;
	/**
	 * These lists start empty, so func_76747_a gives empty lists for the biomes registered below;
	 * Minecraft's constructor fills them with default passive, hostile, water and ambient mobs.
	 */
	protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
	protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
	protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
	protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

	public Biome(BiomeProperties properties) {
		this.biomeName = properties.biomeName;
		this.baseHeight = properties.baseHeight;
		this.heightVariation = properties.heightVariation;
		this.temperature = properties.temperature;
		this.rainfall = properties.rainfall;
		this.waterColor = properties.waterColor;
		this.enableSnow = properties.enableSnow;
		this.enableRain = properties.enableRain;
	}

	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
		switch (type) {
			case MONSTER: return field_76761_J;
			case CREATURE: return field_76762_K;
			case WATER_CREATURE: return field_76755_L;
			case AMBIENT: return field_82914_M;
			// A new mutable list here, where Minecraft returns an immutable empty one.
			default: return new ArrayList<>();
		}
	}

	public String toString() { return "Biome{" + getRegistryName() + "}"; }

	// The vanilla biomes, registered under minecraft:<name> when this class initialises (with their Forge dictionary types).
	public static void func_185358_q() {
		// Only 28 of Minecraft's biomes and only their temperatures; Minecraft also sets height,
		// rainfall and rain or snow, so a desert here keeps rain on and rainfall 0.5.
		reg("ocean", "Ocean", 0.5F, BiomeDictionary.Type.OCEAN, BiomeDictionary.Type.WET, BiomeDictionary.Type.WATER);
		reg("plains", "Plains", 0.8F, BiomeDictionary.Type.PLAINS);
		reg("desert", "Desert", 2.0F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SANDY);
		reg("extreme_hills", "Extreme Hills", 0.2F, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS);
		reg("forest", "Forest", 0.7F, BiomeDictionary.Type.FOREST);
		reg("taiga", "Taiga", 0.25F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.FOREST);
		reg("swampland", "Swampland", 0.8F, BiomeDictionary.Type.WET, BiomeDictionary.Type.SWAMP);
		reg("river", "River", 0.5F, BiomeDictionary.Type.RIVER, BiomeDictionary.Type.WATER);
		reg("hell", "Hell", 2.0F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.NETHER);
		reg("sky", "The End", 0.5F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.DRY, BiomeDictionary.Type.END);
		reg("frozen_ocean", "FrozenOcean", 0.0F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.OCEAN, BiomeDictionary.Type.SNOWY);
		reg("ice_flats", "Ice Plains", 0.0F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.WASTELAND);
		reg("mushroom_island", "MushroomIsland", 0.9F, BiomeDictionary.Type.MUSHROOM, BiomeDictionary.Type.RARE);
		reg("beaches", "Beach", 0.8F, BiomeDictionary.Type.BEACH);
		reg("jungle", "Jungle", 0.95F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.WET, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.JUNGLE);
		reg("jungle_hills", "JungleHills", 0.95F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.WET, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.JUNGLE, BiomeDictionary.Type.HILLS);
		reg("deep_ocean", "Deep Ocean", 0.5F, BiomeDictionary.Type.OCEAN);
		reg("stone_beach", "Stone Beach", 0.2F, BiomeDictionary.Type.BEACH);
		reg("cold_beach", "Cold Beach", 0.05F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.BEACH, BiomeDictionary.Type.SNOWY);
		reg("birch_forest", "Birch Forest", 0.6F, BiomeDictionary.Type.FOREST);
		reg("roofed_forest", "Roofed Forest", 0.7F, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.FOREST);
		reg("taiga_cold", "Cold Taiga", -0.5F, BiomeDictionary.Type.COLD, BiomeDictionary.Type.CONIFEROUS, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.SNOWY);
		reg("savanna", "Savanna", 1.2F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SPARSE);
		reg("savanna_rock", "Savanna Plateau", 1.0F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SPARSE);
		reg("mesa", "Mesa", 2.0F, BiomeDictionary.Type.MESA, BiomeDictionary.Type.SANDY, BiomeDictionary.Type.DRY);
		reg("mutated_birch_forest", "Birch Forest M", 0.6F, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.RARE);
		reg("mutated_savanna_rock", "Savanna Plateau M", 1.0F, BiomeDictionary.Type.HOT, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SPARSE, BiomeDictionary.Type.RARE);
		reg("void", "The Void", 0.5F, BiomeDictionary.Type.VOID);
	}

	private static void reg(String id, String name, float temperature, BiomeDictionary.Type... types) {
		ResourceLocation key = new ResourceLocation("minecraft", id);
		if (ForgeRegistries.BIOMES.containsKey(key)) return;
		Biome b = new Biome(new BiomeProperties(name).func_185410_a(temperature));
		b.setRegistryName(key);
		ForgeRegistries.BIOMES.register(b);
		BiomeDictionary.addTypes(b, types);
	}

	public static class BiomeProperties {
		private final String biomeName;
		private float baseHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F, rainfall = 0.5F;
		private int waterColor = 16777215;
		private boolean enableSnow, enableRain = true;

		public BiomeProperties(String name) { this.biomeName = name; }

		public BiomeProperties func_185410_a(float v) { this.temperature = v; return this; }
	}

	public static class SpawnListEntry {
		public int field_76292_a;
		public Class<? extends EntityLiving> field_76300_b;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
			this.field_76292_a = weight;
			this.field_76300_b = entityClass;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}

		public String toString() { return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a; }
	}
}
