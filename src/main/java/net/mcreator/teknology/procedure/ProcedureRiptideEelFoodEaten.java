/*
 * Gives the eater of a food item a single timed potion effect. executeProcedure reads the eater
 * from the dependencies map, reports a missing key on stderr and returns, and adds a 600-tick
 * PotionEffect at amplifier 0 when the eater is an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRiptideEelFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureRiptideEelFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5032);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RiptideEelFoodEaten!");
			return;
		}
		// A non-living eater gets nothing.
		Entity entity = (Entity) dependencies.get("entity");
		// Water Breathing for 30 s.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76427_o, (int) 600, (int) 0));
	}
}
