// Stand-in for Minecraft 1.12.2 (net.minecraft.entity): only the members Teknology calls.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
	public static Entity func_188429_b(ResourceLocation name, World worldIn) {
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
		if (entry == null)
			return null;
		try {
			return entry.getEntityClass().getConstructor(World.class).newInstance(worldIn);
		} catch (ReflectiveOperationException e) {
			// Throws when the constructor call fails, whereas the game prints the exception and
			// returns null.
			throw new IllegalStateException("Cannot create entity " + name, e);
		}
	}

	private static EntityEntry entryOf(Entity entityIn) {
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection())
			if (entry.getEntityClass() == entityIn.getClass())
				return entry;
		return null;
	}

	public static String func_75621_b(Entity entityIn) {
		EntityEntry entry = entryOf(entityIn);
		return entry == null ? null : entry.getName();
	}
}
