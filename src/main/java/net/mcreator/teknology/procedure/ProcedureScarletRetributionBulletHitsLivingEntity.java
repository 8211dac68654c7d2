/*
 * Runs when a bullet hits a living entity but ignores its dependencies map and returns at once, so
 * it reads no keys and changes nothing.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureScarletRetributionBulletHitsLivingEntity extends ElementsTeknologyMod.ModElement {
	public ProcedureScarletRetributionBulletHitsLivingEntity(ElementsTeknologyMod instance) {
		super(instance, 5034);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: the bullet itself deals its 8 damage.
	}
}
