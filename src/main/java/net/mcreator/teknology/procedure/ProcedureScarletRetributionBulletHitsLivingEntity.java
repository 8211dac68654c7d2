package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureScarletRetributionBulletHitsLivingEntity extends ElementsTeknologyMod.ModElement {
	public ProcedureScarletRetributionBulletHitsLivingEntity(ElementsTeknologyMod instance) {
		super(instance, 5034);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The bullet's 8 damage is dealt by the arrow itself; nothing more is shown for a hit.
	}
}
