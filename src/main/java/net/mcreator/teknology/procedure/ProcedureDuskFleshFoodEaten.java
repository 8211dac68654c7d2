/*
 * Puts one timed potion effect on the eater of a food item. executeProcedure reads the eater from
 * the dependencies map, reports a missing key on stderr and returns, and otherwise adds a
 * PotionEffect of 600 ticks at amplifier 0 when the eater is living.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskFleshFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskFleshFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5010);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DuskFleshFoodEaten!");
			return;
		}
		// Non-living entities are skipped silently.
		Entity entity = (Entity) dependencies.get("entity");
		// Raw flesh: Hunger I for 30 s, as rotten flesh.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76438_s, (int) 600, (int) 0));
	}
}
