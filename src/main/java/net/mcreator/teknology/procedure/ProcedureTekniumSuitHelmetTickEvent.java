package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureTekniumSuitHelmetTickEvent extends ElementsTeknologyMod.ModElement {
	public ProcedureTekniumSuitHelmetTickEvent(ElementsTeknologyMod instance) {
		super(instance, 5043);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TekniumSuitHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Antigravity: 10 % more jump height per piece worn. Once per jump, while rising, this piece adds 0.03 to the
		// upward motion (about +0.125 block, a tenth of the normal 1.25-block jump); the flag clears on landing.
		if (entity.field_70122_E) {
			entity.getEntityData().func_74757_a("TekniumSuitHelmetJumped", false);
		} else if (entity.field_70181_x > 0 && !entity.getEntityData().func_74767_n("TekniumSuitHelmetJumped")) {
			entity.getEntityData().func_74757_a("TekniumSuitHelmetJumped", true);
			entity.field_70181_x += 0.03;
		}
	}
}
