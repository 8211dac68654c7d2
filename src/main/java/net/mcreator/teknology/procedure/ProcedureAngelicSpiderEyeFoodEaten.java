/*
 * Gives the eater of a food item one timed potion effect. executeProcedure pulls the eater from
 * the dependencies map, prints to stderr and returns when the key is missing, and otherwise adds a
 * new PotionEffect of 100 ticks at amplifier 0 to it if it is a living entity.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAngelicSpiderEyeFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureAngelicSpiderEyeFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5002);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AngelicSpiderEyeFoodEaten!");
			return;
		}
		// A non-living entity passes this cast but receives nothing below.
		Entity entity = (Entity) dependencies.get("entity");
		// Regeneration I for 5 s: the angelic counterpart of the spider eye's Poison I for 5 s.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, (int) 100, (int) 0));
	}
}
