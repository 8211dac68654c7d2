// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.fml.common.registry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
	public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, Biome... biomes) {
		for (Biome biome : biomes) {
			if (biome == null)
				continue;
			List<Biome.SpawnListEntry> spawns = biome.func_76747_a(typeOfCreature);
			boolean found = false;
			for (Biome.SpawnListEntry entry : spawns) {
				if (entry.field_76300_b == entityClass) {
					entry.field_76292_a = weightedProb;
					entry.field_76301_c = min;
					entry.field_76299_d = max;
					found = true;
					break;
				}
			}
			if (!found)
				spawns.add(new Biome.SpawnListEntry(entityClass, weightedProb, min, max));
		}
	}

	public static void removeSpawn(Class<? extends EntityLiving> entityClass, EnumCreatureType typeOfCreature, Biome... biomes) {
		for (Biome biome : biomes) {
			if (biome == null)
				continue;
			Iterator<Biome.SpawnListEntry> it = biome.func_76747_a(typeOfCreature).iterator();
			while (it.hasNext())
				if (it.next().field_76300_b == entityClass)
					it.remove();
		}
	}

	public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
		for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection())
			if (e.getEntityClass() == entityClass)
				return e;
		return null;
	}

	/** Stand-in: what Forge does when a built entry is registered: its spawns join the biomes' lists. */
	@SuppressWarnings("unchecked")
	public static void applyBuilderSpawns() {
		// Rerunning adds no duplicates, because addSpawn overwrites the existing entry for the
		// same class.
		for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection())
			if (EntityLiving.class.isAssignableFrom(e.getEntityClass()))
				for (EntityEntry.Spawn s : e.getSpawns())
					addSpawn((Class<? extends EntityLiving>) e.getEntityClass(), s.weight, s.min, s.max, s.type, s.biomes.toArray(new Biome[0]));
	}
}
