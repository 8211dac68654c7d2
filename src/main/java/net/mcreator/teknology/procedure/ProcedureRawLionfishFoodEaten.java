/*
 * Adds one timed potion effect to whoever eats the food. executeProcedure takes the eater from the
 * dependencies map, prints to stderr and returns if it is absent, and gives it a 100-tick
 * PotionEffect at amplifier 0 when it is living.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRawLionfishFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureRawLionfishFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5028);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RawLionfishFoodEaten!");
			return;
		}
		// Non-living entities are passed over silently.
		Entity entity = (Entity) dependencies.get("entity");
		// Venomous raw fish: Poison I for 5 s.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76436_u, (int) 100, (int) 0));
	}
}
