/*
 * Each call runs func_70110_aj on the entity and, for living entities, gives
 * MobEffects.field_76419_f and MobEffects.field_76437_t at amplifier 1 for 20 ticks without
 * particles.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureErr404OnPotionActiveTick extends ElementsTeknologyMod.ModElement {
	public ProcedureErr404OnPotionActiveTick(ElementsTeknologyMod instance) {
		super(instance, 824);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Err404OnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		entity.func_70110_aj();
		// Calls made less than 20 ticks apart keep refreshing both effects, so they lapse only
		// once calls stop. The second effect is the one ProcedureEntityshootprojectilestopai tests
		// for.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 20, 1, false, false));
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 20, 1, false, false));
	}
}
