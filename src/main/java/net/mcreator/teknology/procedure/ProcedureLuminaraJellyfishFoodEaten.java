/*
 * Gives the eater of a food item one timed potion effect. executeProcedure reads the eater from
 * the dependencies map, prints to stderr and returns when it is absent, and adds a 600-tick
 * PotionEffect at amplifier 0 through func_70690_d only for an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureLuminaraJellyfishFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureLuminaraJellyfishFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5023);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LuminaraJellyfishFoodEaten!");
			return;
		}
		// A non-living eater is skipped with no message.
		Entity entity = (Entity) dependencies.get("entity");
		// Night Vision for 30 s (luminous).
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, (int) 600, (int) 0));
	}
}
