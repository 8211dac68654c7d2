/*
 * Runs random combat actions on the server, but only for a living mob that currently has an attack
 * target. Three independent rolls per call may launch a dash along its facing, give it glowing,
 * slowness and mining fatigue, or strike nearby players with lightning and move it to ground
 * within 4 blocks. The rolls share no state.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskFinaleOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {

	public ProcedureDuskFinaleOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1507);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		if (world.field_72995_K) return;
		if (!(entity instanceof EntityLiving)) return;

		EntityLiving living = (EntityLiving) entity;
		// Without an attack target the call ends, so every action below runs only while the mob is
		// targeting something.
		EntityLivingBase target = living.func_70638_az();

		if (target == null) return;

		// === DASH ===
		if (Math.random() <= 0.005) {
			{
				SoundEvent sound = (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2"));
				if (sound != null) {
					world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound,
							SoundCategory.HOSTILE, 1.0F, 1.0F);
				}
			}

			// Dash forward along the facing direction, with a slight lift
			{
				float yaw = entity.field_70177_z;
				double yawRad = Math.toRadians(yaw);
				double speed = 1.8; // Adjust for stronger/weaker horizontal push
				double motionX = -Math.sin(yawRad) * speed;
				double motionZ = Math.cos(yawRad) * speed;
				// Yaw 180 gives motion (0, 0.2, -1.8), since -sin(pi) is 0 and cos(pi) is -1. The
				// velocity-changed flag sends this motion to clients.
				entity.field_70159_w = motionX;
				entity.field_70179_y = motionZ;
				entity.field_70181_x = 0.2;
				entity.field_70133_I = true;

			}

		}
		// About 1 call in 400 gives glowing for 100 ticks, plus slowness and mining fatigue at
		// level 3 (amplifier 2) for 150 ticks, all without particles.
		if (Math.random() <= 0.0025) {
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, (false), (false)));
			}
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 150, 2, (false), (false)));
			}
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 150, 2, (false), (false)));
			}
		}
		// Lightning/teleport effect
		if (Math.random() <= 0.0015) {
			if (entity instanceof EntityLivingBase && !world.field_72995_K) {
				// Players within 15 blocks of the entity's block are struck. A random offset of up
				// to 4 blocks per axis then picks the column to land in.
				BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class,
						new AxisAlignedBB(center).func_186662_g(15.0));

				for (EntityPlayer player : players) {
					world.func_72942_c(new EntityLightningBolt(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
				}

				// Teleport logic
				double maxDistance = 4.0;
				double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
				double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;

				double newX = entity.field_70165_t + dx;
				double newZ = entity.field_70161_v + dz;

				double newY = entity.field_70163_u;
				// The search starts 10 blocks up and looks for a non-solid block over a solid one.
				// If none is found above Y 0, the entity keeps its current height at the new X and
				// Z.
				BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
				while (checkPos.func_177956_o() > 0) {
					if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a() &&
							world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
						newY = checkPos.func_177956_o();
						break;
					}
					checkPos = checkPos.func_177977_b();
				}

				entity.func_70634_a(newX, newY, newZ);

				// Reads the position after the teleport, so the sound plays where the mob lands.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0F, 1.0F);
				return;
			}
		}
	}
}
