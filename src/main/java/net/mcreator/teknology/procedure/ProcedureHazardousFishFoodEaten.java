/*
 * Adds one timed potion effect to the eater of a food item. executeProcedure fetches the eater
 * from the dependencies map, logs to stderr and returns if it is missing, and otherwise gives it a
 * 100-tick PotionEffect at amplifier 0 when it is living.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureHazardousFishFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureHazardousFishFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5019);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HazardousFishFoodEaten!");
			return;
		}
		// A non-living entity is skipped without a message.
		Entity entity = (Entity) dependencies.get("entity");
		// Poison I for 5 s.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76436_u, (int) 100, (int) 0));
	}
}
