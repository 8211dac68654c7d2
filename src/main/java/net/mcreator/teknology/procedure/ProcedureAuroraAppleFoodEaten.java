/*
 * Applies a fixed set of status effects to the entity passed under the "entity" key, each only
 * when that entity is living; a missing entity is logged to stderr and ends the call.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAuroraAppleFoodEaten extends ElementsTeknologyMod.ModElement {
	public ProcedureAuroraAppleFoodEaten(ElementsTeknologyMod instance) {
		super(instance, 218);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AuroraAppleFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every effect uses ambient true and particles true, and each duration is a base value
		// times 4, so 200 * 4 = 800 ticks, 40 seconds, at amplifier 1, the second level.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, (int) 200 * 4, (int) 1, (true), (true)));
		// 600 * 4 = 2400 ticks, two minutes, at amplifier 4, the fifth level.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_180152_w, (int) 600 * 4, (int) 4, (true), (true)));
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, (int) 600 * 4, (int) 3, (true), (true)));
		// Repeats the previous call with the same effect, duration and amplifier.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76444_x, (int) 600 * 4, (int) 3, (true), (true)));
		// 1500 * 4 = 6000 ticks, five minutes, at amplifier 0.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76426_n, (int) 1500 * 4, (int) 0, (true), (true)));
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, (int) 1500 * 4, (int) 0, (true), (true)));
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, (int) 1500 * 4, (int) 0, (true), (true)));
	}
}
