/*
 * Runs a set of independent random events around one entity each time executeProcedure is called
 * with a dependency map. Each block rolls its own Math.random() value, so any number of them,
 * including none, can fire in the same call. The events are a ring of lightning bolts, four
 * blazes, lightning on nearby players plus a short random move of the entity, potion effects on
 * nearby players, and potion effects on the entity itself. The only state the blocks share is the
 * entity's position, which the move block changes before the later blocks read it.
 */
package net.mcreator.teknology.procedure;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityBlaze;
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
public class ProcedureDusk2OnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDusk2OnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 597);
	}

	/**
	 * Returns silently if any of the five keys is missing. x, y and z must be stored as Integer,
	 * since casting any other boxed number to int throws ClassCastException.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("x") == null) {
			return;
		}
		if (dependencies.get("y") == null) {
			return;
		}
		if (dependencies.get("z") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Eight bolts form a square ring 32 blocks out on each axis and diagonal, at the entity's
		// height. For an entity at x=100, z=50 they land at x 68, 100 or 132 and z 18, 50 or 82,
		// with the centre skipped.
		if (Math.random() <= (double) 0.0025) {
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t + 32, entity.field_70163_u, entity.field_70161_v, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t - 32, entity.field_70163_u, entity.field_70161_v, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v + 32, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v - 32, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t + 32, entity.field_70163_u, entity.field_70161_v + 32, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t - 32, entity.field_70163_u, entity.field_70161_v + 32, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t + 32, entity.field_70163_u, entity.field_70161_v - 32, false));
			world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t - 32, entity.field_70163_u, entity.field_70161_v - 32, false));
		}
		if (Math.random() <= (double) 0.00075) {
			if (!world.field_72995_K) {
				// The two nested loops over {9, -9} give four blazes, one at each corner (+9,+9),
				// (+9,-9), (-9,+9) and (-9,-9) relative to the entity. Each is one block above the
				// entity and gets a random yaw from 0 up to 360.
				for (int dx : new int[]{9, -9}) {
					for (int dz : new int[]{9, -9}) {
						EntityBlaze blaze = new EntityBlaze(world);
						blaze.func_70012_b(entity.field_70165_t + dx, entity.field_70163_u + 1, entity.field_70161_v + dz, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(blaze);
					}
				}
			}
		}
		if (Math.random() <= (double) 0.0015) {
			if (entity instanceof EntityLivingBase && !world.field_72995_K) {
				BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				// A unit box at the entity's block, grown by 15 on every side, so each player
				// inside that 31-block cube gets a bolt at their own position.
				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(center).func_186662_g(15.0D));
				for (EntityPlayer player : players) {
					world.func_72942_c(new EntityLightningBolt(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
				}
				double maxDistance = 4.0D;
				// Each offset is a random value in [-4, 4). A draw of 0.75 gives (1.5 - 1) * 4 = 2
				// blocks.
				double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
				double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
				double newX = entity.field_70165_t + dx;
				double newZ = entity.field_70161_v + dz;
				double newY = entity.field_70163_u;
				// scan downwards for the first non-solid block standing on a solid one
				BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
				// Scanning starts 10 blocks above the entity and stops before y 0. A column with
				// no non-solid block on top of a solid one leaves newY at the entity's current
				// height.
				for (; checkPos.func_177956_o() > 0; checkPos = checkPos.func_177977_b()) {
					if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a() && world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
						newY = checkPos.func_177956_o();
						break;
					}
				}
				entity.func_70634_a(newX, newY, newZ);
				// The coordinates are read again after func_70634_a, so the sound uses the
				// entity's new position.
				world.func_184148_a(null, (double) entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v,
						SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
		if (Math.random() <= (double) 0.0005) {
			if (entity instanceof EntityLivingBase) {
				BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				// The box spans 10 blocks each way from the entity's block coordinates, a 20-block
				// cube, smaller than the 31-block one used for lightning.
				net.minecraft.util.math.AxisAlignedBB box = new net.minecraft.util.math.AxisAlignedBB(pos.func_177958_n() - 10, pos.func_177956_o() - 10,
						pos.func_177952_p() - 10, pos.func_177958_n() + 10, pos.func_177956_o() + 10, pos.func_177952_p() + 10);
				List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, box);
				for (EntityPlayer player : players) {
					// Each effect lasts 80 ticks and is added only when the player lacks it, so a
					// repeat trigger never restarts or changes an effect already running.
					// Amplifier 5 means level six and 0 means level one.
					if (!player.func_70644_a(MobEffects.field_76440_q)) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 80, 0, false, false));
					}
					if (!player.func_70644_a(MobEffects.field_76437_t)) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 80, 5, false, false));
					}
					if (!player.func_70644_a(MobEffects.field_76421_d)) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 5, false, false));
					}
					if (!player.func_70644_a(MobEffects.field_76419_f)) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 80, 5, false, false));
					}
					if (!player.func_70644_a(MobEffects.field_76429_m)) {
						player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 80, 0, false, false));
					}
				}
				world.func_184148_a(null, (double) entity.field_70165_t, (double) entity.field_70163_u, (double) entity.field_70161_v,
						(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.player.breath")))),
						SoundCategory.NEUTRAL, (float) 5, (float) 1);
			}
		}
		// These effects go on the entity itself and, unlike the player effects, are added whether
		// or not they are already active. Amplifier 2 is level three.
		if (Math.random() <= (double) 0.00275) {
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_188423_x, (int) 100, (int) 0, (boolean) false, (boolean) false));
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, (int) 150, (int) 2, (boolean) false, (boolean) false));
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, (int) 150, (int) 2, (boolean) false, (boolean) false));
			}
		}
	}

}
