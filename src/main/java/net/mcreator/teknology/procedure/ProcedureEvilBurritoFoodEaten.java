/*
 * Gives the eater of a food item one timed potion effect. executeProcedure takes the eater from
 * the dependencies map, prints to stderr and returns if the key is missing, and adds a 300-tick
 * PotionEffect at amplifier 0 when it is an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureEvilBurritoFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureEvilBurritoFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5011);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EvilBurritoFoodEaten!");
			return;
		}
		// A non-living eater gets nothing.
		Entity entity = (Entity) dependencies.get("entity");
		// Nausea I for 15 s.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, (int) 300, (int) 0));
	}
}
