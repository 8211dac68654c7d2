/*
 * Returns false when the entity key is missing or when the living entity has
 * MobEffects.field_76437_t active, and true otherwise, non-living entities included.
 * ProcedureErr404OnPotionActiveTick gives that same effect, so its targets fail this check while
 * the effect lasts.
 */
package net.mcreator.teknology.procedure;

import java.util.Collection;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureEntityshootprojectilestopai extends ElementsTeknologyMod.ModElement {
	public ProcedureEntityshootprojectilestopai(ElementsTeknologyMod instance) {
		super(instance, 687);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Entityshootprojectilestopai!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return !(new Object() {
			boolean check() {
				if (entity instanceof EntityLivingBase) {
					Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
					for (PotionEffect effect : effects) {
						// Matches on effect type alone, so any amplifier or remaining duration
						// counts.
						if (effect.func_188419_a() == MobEffects.field_76437_t)
							return true;
					}
				}
				return false;
			}
		}.check());
	}
}
