/*
 * Deals 36 damage with DamageSource.field_76377_j to the entity found in the dependencies map when
 * a player collides with a star. A missing entity key is reported on stderr and ends the call.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureStarPlayerCollidesWithThisEntity extends ElementsTeknologyMod.ModElement {
	public ProcedureStarPlayerCollidesWithThisEntity(ElementsTeknologyMod instance) {
		super(instance, 5039);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StarPlayerCollidesWithThisEntity!");
			return;
		}
		// The call makes no living-entity check before damaging.
		Entity entity = (Entity) dependencies.get("entity");
		// Stars are the Galaxy Eater's attack rained on players: touching one hurts like its meteors (36).
		entity.func_70097_a(DamageSource.field_76377_j, (float) 36);
	}
}
