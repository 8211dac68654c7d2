/*
 * Marks a living entity hit by a bullet with the mod's PotionMarked effect. executeProcedure reads
 * the hit entity from the dependencies map, logs to stderr and returns if it is missing, and adds
 * a 200-tick PotionMarked.potion effect at amplifier 0 when the entity is an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionMarked;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureMarkedSpamForTestingBulletHitsLivingEntity extends ElementsTeknologyMod.ModElement {
	public ProcedureMarkedSpamForTestingBulletHitsLivingEntity(ElementsTeknologyMod instance) {
		super(instance, 5024);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MarkedSpamForTestingBulletHitsLivingEntity!");
			return;
		}
		// 200 ticks at 20 per second marks the target for 10 s.
		Entity entity = (Entity) dependencies.get("entity");
		// Ensnarement: marks the target; MarkedCriticalDamageHandler adds 50 % to critical hits on marked targets.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionMarked.potion, (int) 200, (int) 0));
	}
}
