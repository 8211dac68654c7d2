/*
 * Strips one potion effect from the eater of a food item and adds none. executeProcedure reads the
 * eater from the dependencies map, logs to stderr and stops if it is absent, then calls
 * func_184589_d with MobEffects.field_76436_u on it when it is an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCookedLionfishFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureCookedLionfishFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5005);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CookedLionfishFoodEaten!");
			return;
		}
		// A non-living entity is skipped without any message.
		Entity entity = (Entity) dependencies.get("entity");
		// Cooked, the lionfish is no longer venomous: eating it cures Poison (the raw one poisons).
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_184589_d(MobEffects.field_76436_u);
	}
}
