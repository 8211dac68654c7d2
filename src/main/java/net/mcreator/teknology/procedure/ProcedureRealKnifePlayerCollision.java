/*
 * On collision, plays the teknology:knife_attack sound at the entity's position and deals 99
 * damage to it. executeProcedure reads the entity from the dependencies map, logs and returns if
 * it is missing, and uses the entity's own world for the sound, so no separate world key is read.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRealKnifePlayerCollision extends ElementsTeknologyMod.ModElement {
	public ProcedureRealKnifePlayerCollision(ElementsTeknologyMod instance) {
		super(instance, 5030);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RealKnifePlayerCollision!");
			return;
		}
		// The sound is played at volume 1 and pitch 1, before the damage.
		Entity entity = (Entity) dependencies.get("entity");
		// The knife strikes the player it touches: knife_attack and the Rage dash's 99 damage.
		entity.field_70170_p.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:knife_attack")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		// Damage goes to the entity from the map, not to a separate target.
		entity.func_70097_a(DamageSource.field_76377_j, (float) 99);
	}
}
