/*
 * Applies two potion effects, one after the other, to the eater of a food item. executeProcedure
 * takes the eater from the dependencies map, returns after a stderr message when it is missing,
 * and adds each PotionEffect only to a living entity.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCorallusAppleFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureCorallusAppleFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5006);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CorallusAppleFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Same food values as the golden apple (4, 1.2): the golden apple's Regeneration II 5 s and Absorption I 2 min.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, (int) 100, (int) 1));
		// The two effects are separate calls under the same type check, so a non-living eater gets
		// neither and a living one gets both, 100 ticks at amplifier 1 first, then 2400 ticks at
		// amplifier 0.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, (int) 2400, (int) 0));
	}
}
