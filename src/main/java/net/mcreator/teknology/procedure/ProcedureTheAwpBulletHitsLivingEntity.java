package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureTheAwpBulletHitsLivingEntity extends ElementsTeknologyMod.ModElement {
	public ProcedureTheAwpBulletHitsLivingEntity(ElementsTeknologyMod instance) {
		super(instance, 5045);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The bullet's 165 damage is dealt by the arrow itself; nothing more is shown for a hit.
	}
}
