/*
 * Runs once per call for a living entity and rolls two independent random chances. The more
 * frequent one puts two short effects on the entity itself. The rarer one gives five effects to
 * every player within a cube around the entity and plays a breath sound at it. Both "entity" and
 * "world" must be in the dependency map, or the call does nothing, and nothing is kept between
 * calls.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1112);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		// Random 0.1% chance to apply glowing and slowness to Dusk
		if (Math.random() <= 0.001 && entity instanceof EntityLivingBase) {
			EntityLivingBase e = (EntityLivingBase) entity;
			// The effect lasts 100 ticks at amplifier 0, which is level I; the next lasts 150
			// ticks at amplifier 2. Both pass false, false, so the effects are not ambient and
			// show no particles.
			e.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));
			e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 150, 2, false, false));
		}

		// Random 0.05% chance to apply potions to nearby players
		if (Math.random() <= 0.0005 && entity instanceof EntityLivingBase) {
			// The position is floored to a block, so for x = 5.7 the cube spans -5 to 15; it
			// reaches 10 blocks each way on all three axes.
			BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n() - 10, pos.func_177956_o() - 10, pos.func_177952_p() - 10, pos.func_177958_n() + 10, pos.func_177956_o() + 10, pos.func_177952_p() + 10);
			List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, box);
			for (EntityPlayer player : players) {
				// Each player gets 80 ticks of each effect, three of them at amplifier 29 (level
				// 30) and two at level I. This branch draws its own roll, separate from the one
				// above, so both can fire on the same call.
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 80, 0, false, false));
				player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 80, 29, false, false));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 29, false, false));
				player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 80, 29, false, false));
				player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 80, 0, false, false));
			}
			// The sound plays once per trigger, not once per player, at the entity's position and
			// volume 5.
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.breath")), SoundCategory.NEUTRAL, 5.0f, 1.0f);
		}
	}
}
