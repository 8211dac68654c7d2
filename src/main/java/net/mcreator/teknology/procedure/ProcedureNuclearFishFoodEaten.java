/*
 * Gives the eater of a food item the mod's PotionMeltdown effect. executeProcedure reads the eater
 * from the dependencies map, logs to stderr and returns when it is missing, and adds a 100-tick
 * PotionMeltdown.potion effect when the eater is an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureNuclearFishFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureNuclearFishFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5026);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NuclearFishFoodEaten!");
			return;
		}
		// Amplifier 0 is the effect's lowest level; a non-living eater is skipped.
		Entity entity = (Entity) dependencies.get("entity");
		// Meltdown (the mod's nuclear effect) for 5 s.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionMeltdown.potion, (int) 100, (int) 0));
	}
}
