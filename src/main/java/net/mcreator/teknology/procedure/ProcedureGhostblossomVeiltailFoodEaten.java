/*
 * Adds a single timed potion effect to whoever eats the food. executeProcedure looks up the eater
 * in the dependencies map, logs a missing key to stderr and returns, and otherwise hands a
 * 600-tick PotionEffect to func_70690_d when the eater is an EntityLivingBase.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGhostblossomVeiltailFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureGhostblossomVeiltailFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 5013);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GhostblossomVeiltailFoodEaten!");
			return;
		}
		// The effect is added at amplifier 0; a non-living entity is ignored without a message.
		Entity entity = (Entity) dependencies.get("entity");
		// Invisibility for 30 s (ghostly veil).
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76441_p, (int) 600, (int) 0));
	}
}
