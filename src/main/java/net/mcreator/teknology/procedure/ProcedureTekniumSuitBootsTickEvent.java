package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureTekniumSuitBootsTickEvent extends ElementsTeknologyMod.ModElement {
	public ProcedureTekniumSuitBootsTickEvent(ElementsTeknologyMod instance) {
		super(instance, 5042);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TekniumSuitBootsTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Antigravity: 10 % more jump height per piece worn. Once per jump, while rising, this piece adds 0.03 to the
		// upward motion (about +0.125 block, a tenth of the normal 1.25-block jump); the flag clears on landing.
		if (entity.field_70122_E) {
			entity.getEntityData().func_74757_a("TekniumSuitBootsJumped", false);
		} else if (entity.field_70181_x > 0 && !entity.getEntityData().func_74767_n("TekniumSuitBootsJumped")) {
			entity.getEntityData().func_74757_a("TekniumSuitBootsJumped", true);
			entity.field_70181_x += 0.03;
		}
	}
}
