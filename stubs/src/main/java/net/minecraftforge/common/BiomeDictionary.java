// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> BIOME_TYPES = new HashMap<>();
	private static final Map<Type, Set<Biome>> TYPE_BIOMES = new HashMap<>();

	/**
	 * Forge rejects a biome that is not in the biome registry, but this stub accepts it.
	 */
	public static void addTypes(Biome biome, Type... types) {
		Set<Type> set = BIOME_TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>());
		for (Type t : types) {
			set.add(t);
			TYPE_BIOMES.computeIfAbsent(t, x -> new LinkedHashSet<>()).add(biome);
		}
	}

	public static Set<Biome> getBiomes(Type type) {
		initVanilla();
		Set<Biome> set = TYPE_BIOMES.get(type);
		return set == null ? Collections.<Biome>emptySet() : Collections.unmodifiableSet(set);
	}

	public static boolean hasType(Biome biome, Type type) { return getTypes(biome).contains(type); }

	public static Set<Type> getTypes(Biome biome) {
		initVanilla();
		Set<Type> set = BIOME_TYPES.get(biome);
		// A biome with no types gets an empty set here, whereas Forge first guesses types for it.
		return set == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(set);
	}

	public static boolean hasAnyType(Biome biome) { return !getTypes(biome).isEmpty(); }

	private static void initVanilla() {
		Biome.field_185377_q.getClass();
	}

	public static final class Type {
		private static final Map<String, Type> byName = new HashMap<>();
		public static final Type HOT = new Type("HOT"), COLD = new Type("COLD"), SPARSE = new Type("SPARSE"), DENSE = new Type("DENSE"),
				WET = new Type("WET"), DRY = new Type("DRY"), SAVANNA = new Type("SAVANNA"), CONIFEROUS = new Type("CONIFEROUS"),
				JUNGLE = new Type("JUNGLE"), SPOOKY = new Type("SPOOKY"), DEAD = new Type("DEAD"), LUSH = new Type("LUSH"),
				NETHER = new Type("NETHER"), END = new Type("END"), MUSHROOM = new Type("MUSHROOM"), MAGICAL = new Type("MAGICAL"),
				RARE = new Type("RARE"), OCEAN = new Type("OCEAN"), RIVER = new Type("RIVER"), WATER = new Type("WATER"),
				MESA = new Type("MESA"), FOREST = new Type("FOREST"), PLAINS = new Type("PLAINS"), MOUNTAIN = new Type("MOUNTAIN"),
				HILLS = new Type("HILLS"), SWAMP = new Type("SWAMP"), SANDY = new Type("SANDY"), SNOWY = new Type("SNOWY"),
				WASTELAND = new Type("WASTELAND"), BEACH = new Type("BEACH"), VOID = new Type("VOID");

		private final String name;

		private Type(String name) {
			this.name = name;
			byName.put(name, this);
		}

		public String getName() { return name; }
		public String toString() { return name; }

		/**
		 * subTypes is ignored, unlike Forge, which records them on a newly created type.
		 */
		public static Type getType(String name, Type... subTypes) {
			Type t = byName.get(name.toUpperCase());
			return t != null ? t : new Type(name.toUpperCase());
		}
	}
}
