/*
 * Deals electrocution damage on each tick the effect is active. The affected entity takes 2 ×
 * (amplifier + 1) damage, and every other living entity in a 1-block box around it takes twice
 * that from the same damage source. For example, amplifier 1 deals 4 to the target and 8 to each
 * neighbour.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureElectrocutedOnPotionActiveTick extends ElementsTeknologyMod.ModElement {
	public ProcedureElectrocutedOnPotionActiveTick(ElementsTeknologyMod instance) {
		super(instance, 567);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ElectrocutedOnPotionActiveTick!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// A missing or non-integer amplifier counts as 0, so the base case deals 2 to the target
		// and 4 to each neighbour.
		int amplifier = dependencies.get("amplifier") instanceof Integer ? (int) dependencies.get("amplifier") : 0;
		float mainDamage = 2.0F * (amplifier + 1); // Base damage, scaled by the effect amplifier
		entity.func_70097_a(DamageSource.field_180137_b, mainDamage);

		// Define 1-block radius box around the entity
		double radius = 1.0;
		float nearbyDamage = 4.0F * (amplifier + 1); // 2x main target damage
		// The box spans 2 blocks on each axis and is centered on the entity's position, not its
		// bounding box.
		AxisAlignedBB area = new AxisAlignedBB(
				entity.field_70165_t - radius, entity.field_70163_u - radius, entity.field_70161_v - radius,
				entity.field_70165_t + radius, entity.field_70163_u + radius, entity.field_70161_v + radius
		);

		// Find nearby entities (excluding the main target)
		List<Entity> entitiesNearby = entity.field_70170_p.func_175647_a(
				Entity.class,
				area,
				e -> e != entity
		);

		// Apply damage to nearby entities
		for (Entity nearbyEntity : entitiesNearby) {
			// Non-living entities in the box are skipped; the predicate above already excludes the
			// affected entity itself.
			if (nearbyEntity instanceof EntityLivingBase) {
				nearbyEntity.func_70097_a(DamageSource.field_180137_b, nearbyDamage);
			}
		}
	}
}
