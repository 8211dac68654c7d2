/*
 * Runs each tick for a living entity on the server, and only while it has an attack target. Four
 * independent random rolls choose abilities, and more than one can fire in the same tick. The
 * abilities are a forward dash, a self-applied effect set, a lightning strike on nearby players
 * followed by a short hop to nearby ground, and a straight leap followed by a delayed blast queued
 * on SimpleScheduler. Nothing is stored between ticks; the delayed task keeps only the entity
 * reference.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskFinaleOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskFinaleOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1507);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) return;
		if (dependencies.get("world") == null) return;

		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (world.field_72995_K) return;

		// Only an EntityLiving has an attack target to read, so other entities, and bosses without
		// a target, do nothing.
		if (!(entity instanceof EntityLiving)) return;
		EntityLiving living = (EntityLiving) entity;
		EntityLivingBase attackTarget = living.func_70638_az();
		if (attackTarget == null) return;

		// === Void Rush ===
		if (Math.random() <= 0.005) {
			// Void Rush rolls 0.005 per tick, which is on average once every 200 ticks, about 10
			// seconds.
			SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2"));
			if (sound != null) {
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						sound, SoundCategory.HOSTILE, 1.0f, 1.0f);
			}

			float yaw = entity.field_70177_z;
			double yawRad = Math.toRadians(yaw);
			double speed = 1.8;
			// Yaw becomes a horizontal heading. Yaw 0 gives motion (0, 1.8) along +Z, and yaw 90
			// gives (-1.8, 0) along -X.
			double motionX = -Math.sin(yawRad) * speed;
			double motionZ = Math.cos(yawRad) * speed;

			entity.field_70159_w = motionX;
			entity.field_70179_y = motionZ;
			entity.field_70181_x = 0.2;
			entity.field_70133_I = true;
		}

		// === Unravel ===
		if (Math.random() <= 0.0025 && entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(
					MobEffects.field_188423_x, 100, 0, false, false));
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(
					MobEffects.field_76421_d, 150, 2, false, false));
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(
					MobEffects.field_76419_f, 150, 2, false, false));
		}

		// === Crashing Void ===
		if (Math.random() <= 0.0035 && entity instanceof EntityLivingBase) {
			if (!world.field_72995_K) {
				BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				// The box is the boss's block grown by 15 on every side, a 31-block cube. Each
				// player inside gets a bolt at their own position, and with the final false it is
				// a real strike, not an effect-only one.
				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(center).func_186662_g(15));
				for (EntityPlayer player : players) {
					EntityLightningBolt lightning = new EntityLightningBolt(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, false);
					world.func_72942_c(lightning);
				}

				double maxDistance = 4.0;
				// Each offset is uniform in [-4, 4), so the landing spot falls in an 8-by-8 square
				// around the boss.
				double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
				double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
				double newX = entity.field_70165_t + dx;
				double newZ = entity.field_70161_v + dz;
				double newY = entity.field_70163_u;

				// Search downward for an open block standing on solid ground
				BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
				while (checkPos.func_177956_o() > 0 &&
					  (world.func_180495_p(checkPos).func_185904_a().func_76220_a() ||
					   !world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a())) {
					checkPos = checkPos.func_177977_b();
				}
				if (checkPos.func_177956_o() > 0) {
					newY = checkPos.func_177956_o();
				}

				entity.func_70634_a(newX, newY, newZ);
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0f, 1.0f);
			}
		}

		// === Whim of Annihilation ===
		if (Math.random() <= 0.00175 && !world.field_72995_K) {
			// Give the boss the cutscene effect
			living.func_70690_d(new PotionEffect(PotionCutscene.potion, 45, 0, false, false));

			// Play the ability sound
			SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2"));
			if (sound != null) {
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						sound, SoundCategory.HOSTILE, 1.0f, 1.0f);
			}

			// Make the boss jump straight up
			entity.field_70159_w = 0;
			entity.field_70179_y = 0;
			entity.field_70181_x = 2.0;
			entity.field_70133_I = true;

			final Entity entityFinal = entity;
			final World worldFinal = world;

			// The delay uses the same number, 45, as the effect above. The task reads the entity's
			// position only when it runs, so the blast happens wherever the boss is then, not at
			// the launch point.
			SimpleScheduler.schedule(45, () -> {
				// If the boss is gone before the delay ends, the blast, particles and damage are
				// all cancelled.
				if (entityFinal.field_70128_L) return;
				if (worldFinal.field_72995_K) return;

				double x = entityFinal.field_70165_t;
				double y = entityFinal.field_70163_u;
				double z = entityFinal.field_70161_v;

				worldFinal.func_72876_a(entityFinal, x, y, z, 4.0F, false);

				if (worldFinal instanceof WorldServer) {
					WorldServer ws = (WorldServer) worldFinal;
					ws.func_175682_a(EnumParticleTypes.EXPLOSION_HUGE, false, x, y, z, 5, 5, 5);
					ws.func_180505_a(EnumParticleTypes.SMOKE_LARGE, false, x, y, z, 75, 5, 5, 5, 0.1);
					ws.func_180505_a(EnumParticleTypes.END_ROD, false, x, y, z, 100, 5, 5, 5, 0.05);
				}

				// Players in the boss's bounding box grown by 10 each take 32 points from
				// DamageSource.field_76377_j, on top of the explosion itself.
				List<EntityPlayer> targets = worldFinal.func_72872_a(EntityPlayer.class,
						entityFinal.func_174813_aQ().func_186662_g(10));
				for (EntityPlayer playerTarget : targets) {
					playerTarget.func_70097_a(DamageSource.field_76377_j, 32);
				}
			});
		}
	}
}
