/*
 * Removes a landed knife entity from the world. executeProcedure reads the entity from the
 * dependencies map, logs and returns if it is missing, and calls func_72900_e on the entity's own
 * world field, so no world key is needed.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRealKnifeFalls extends ElementsTeknologyMod.ModElement {
	public ProcedureRealKnifeFalls(ElementsTeknologyMod instance) {
		super(instance, 5029);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RealKnifeFalls!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The thrown knife is removed once it lands, as in water (ProcedureRealKnifeWaterDetection).
		entity.field_70170_p.func_72900_e(entity);
	}
}
