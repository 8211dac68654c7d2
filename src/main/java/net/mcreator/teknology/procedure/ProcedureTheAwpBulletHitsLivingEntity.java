/*
 * Runs when the bullet hits a living entity, yet reads nothing from its dependencies map and
 * returns immediately with no effect.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureTheAwpBulletHitsLivingEntity extends ElementsTeknologyMod.ModElement {
	public ProcedureTheAwpBulletHitsLivingEntity(ElementsTeknologyMod instance) {
		super(instance, 5045);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: the bullet itself deals its 165 damage.
	}
}
