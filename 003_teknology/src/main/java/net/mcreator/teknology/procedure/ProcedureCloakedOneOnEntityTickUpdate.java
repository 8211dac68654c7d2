/*
 * Runs once per tick update for the Cloaked One, or for whatever entity the caller passes. Each
 * call walks a fixed series of independent sections in order. A rare lightning strike nearby, a
 * one-time switch into phase two at low health, a random self-buff proc with damage, a random
 * weapon throw that empties the main hand, and a random short teleport. Sections marked as
 * server-side check the world flag first; the rest run on both sides, so each side rolls its own
 * random chances.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityCloakedOne;
import net.mcreator.teknology.item.ItemFunnyScytheSpam;
import net.mcreator.teknology.potion.PotionTrueSlowness;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCloakedOneOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureCloakedOneOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 591);
	}

	/**
	 * Reads entity, world, x, y and z from the dependency map; if any key is missing the call
	 * returns before doing anything. The coordinates may be any Number and are converted to
	 * double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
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
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();

		// Calamity event
		if (!world.field_72995_K && Math.random() <= 0.005) {
			// Each horizontal offset is (nextDouble()*2-1)*12, so the strike lands anywhere in a
			// 24 by 24 square centred on the entity.
			double radius = 12.0;
			double lx = entity.field_70165_t + (world.field_73012_v.nextDouble() * 2 - 1) * radius;
			double lz = entity.field_70161_v + (world.field_73012_v.nextDouble() * 2 - 1) * radius;
			BlockPos pos = world.func_175672_r(new BlockPos(lx, 0, lz)); // surface
			// level

			EntityLightningBolt bolt = new EntityLightningBolt(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), false);
			world.func_72942_c(bolt);
		}

		// Phase One
		if (entity instanceof EntityCloakedOne.EntityCustom) {
			EntityCloakedOne.EntityCustom cloaked = (EntityCloakedOne.EntityCustom) entity;
			// The switch fires once, at health at or below one twenty-fifth of max. With max 500
			// that is 20 or less; health is then set to 250. Setting the phase-two flag keeps
			// later ticks from repeating it.
			if (!cloaked.isPhaseTwo() && cloaked.func_110143_aJ() <= cloaked.func_110138_aP() / 25f) {
				cloaked.func_70606_j(cloaked.func_110138_aP() / 2F);
				cloaked.setPhaseTwo(true);

				// phase two stuff
				cloaked.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 9999999, 0));

				if (!world.field_72995_K) {
					// Sounds are sent through runCommand so that ~ ~ ~ resolves to the x, y, z
					// passed in.
					runCommand(world, x, y, z, "/stopsound @e music");
					runCommand(world, x, y, z, "/playsound teknology:vehement music @a ~ ~ ~ 10 1");

					// Messages go to every player in the server's player list, not only those near
					// the fight.
					for (EntityPlayerMP player : world.func_73046_m().func_184103_al().func_181057_v()) {
						player.func_145747_a(new TextComponentString("§9<Cloaked One> He only told me to stall you"));
						player.func_145747_a(new TextComponentString("§9<Cloaked One> but, if I let you go, I don't know what's going to happen."));
					}

					// Every living entity in the entity's bounding box, grown by 32 blocks on each
					// side, gets the same set of effects. Three of them last 340 ticks at
					// amplifier 10.
					for (Entity e : world.func_72872_a(Entity.class, entity.func_174813_aQ().func_186662_g(32))) {
						if (e instanceof EntityLivingBase) {
							EntityLivingBase living = (EntityLivingBase) e;
							living.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 2));
							living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 340, 10));
							living.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 340, 10));
							living.func_70690_d(new PotionEffect(PotionTrueSlowness.potion, 340, 10));
						}
					}
				}
			}
		}

		// Passive Offence
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase target = (EntityLivingBase) entity;

			// Base power
			double chance = 0.0025; // 0.25% per tick
			// Starts at amplifier 1 when no speed effect is present.
			int newAmp = 1;

			// Check current Speed effect
			PotionEffect speed = target.func_70660_b(MobEffects.field_76424_c);
			// Example with an existing amplifier of 2: newAmp becomes min(3, 3) = 3, and chance
			// becomes 0.0025 × 1.10 = 0.00275. Amplifiers of 2 and above always re-apply at 3.
			if (speed != null) {
				// Increase amplifier up to a max
				newAmp = Math.min(3, speed.func_76458_c() + (1));

				// Scale chance: 5% bonus per amplifier
				chance *= (1.0 + (speed.func_76458_c() * 0.05));
			}

			// Proc attack
			if (Math.random() <= chance) {
				// The damage and the speed effect both go to this same entity, the one the
				// procedure runs for.
				entity.func_70097_a(DamageSource.field_76377_j, 16.0f);

				// Give speed for 300 ticks with scaled amplifier
				target.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, newAmp));

				// Sound
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:knife_attack")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			}
		}

		// Weapon Disarming

		// Only run logic for entities with a main hand item
		if (Math.random() <= 0.0025d && entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;
			// An empty main hand makes the method return here. That also skips the teleport
			// section below for this call.
			ItemStack stack = living.func_184586_b(net.minecraft.util.EnumHand.MAIN_HAND);

			// If empty, skip
			if (stack.func_190926_b())
				return;

			// Play sound
			world.func_184148_a(null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ghostblossomthrow")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);

			// Spawn custom arrow behavior
			if (!world.field_72995_K) {
				// The arrow is built with living as its shooter. Its direction is the three
				// components of living.func_70040_Z(), with 2.0F and 0.0F as the last two
				// arguments.
				ItemFunnyScytheSpam.EntityArrowCustom arrow = new ItemFunnyScytheSpam.EntityArrowCustom(world, living);
				arrow.func_70186_c(living.func_70040_Z().field_72450_a, living.func_70040_Z().field_72448_b, living.func_70040_Z().field_72449_c, 2.0F, 0.0F);
				arrow.func_174810_b(true); // silent
				arrow.func_70243_d(false); // not critical
				arrow.func_70239_b(64); // damage
				arrow.func_70240_a(0); // no knockback
				// DISALLOWED means the spent arrow can't be picked up.
				arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;

				// The arrow spawns before the hand is cleared. The held stack itself is discarded,
				// not dropped.
				world.func_72838_d(arrow);

				// Remove weapon
				living.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, ItemStack.field_190927_a);

				// Players get an extra call on their inventory after the slot is set to the empty
				// stack.
				if (living instanceof EntityPlayerMP)
					((EntityPlayerMP) living).field_71071_by.func_70296_d();
			}
		}

		// Teleport Flicker
		if (!world.field_72995_K && Math.random() <= 0.0015 && entity instanceof EntityLivingBase) {
			// Each offset lies in [-4, 4), so a flicker moves at most about 5.7 blocks
			// horizontally.
			double maxDistance = 4.0; // teleport distance radius
			double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
			double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;

			double newX = entity.field_70165_t + dx;
			double newZ = entity.field_70161_v + dz;

			// Find a safe Y value (scan downward from 10 blocks above current y)
			double newY = entity.field_70163_u;

			// The scan moves one block down per step from 10 above the entity. It stops at the
			// first position whose own material check is false while the block below it is true.
			for (BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ); checkPos.func_177956_o() > 0; checkPos = checkPos.func_177977_b()) {
				if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a() && world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
					newY = checkPos.func_177956_o();
					break;
				}
			}

			// Teleport logic
			entity.func_70634_a(newX, newY, newZ);

			// Play sound
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, net.minecraft.init.SoundEvents.field_187534_aX,
					net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
		}
	}

	/**
	 * Runs only on the server side and only when the world has a server. The command goes out
	 * under an anonymous sender that answers true to every int/String query and reports the given
	 * world, server and coordinates. The copied locals are what the anonymous class captures.
	 */
	private static void runCommand(World world, double x, double y, double z, String command) {
		if (!world.field_72995_K && world.func_73046_m() != null) {
			World worldRef = world;
			double sx = x, sy = y, sz = z;
			MinecraftServer server = world.func_73046_m();
			server.func_71187_D().func_71556_a(new ICommandSender() {
				public String func_70005_c_() {
					return "";
				}

				public boolean func_70003_b(int i, String s) {
					return true;
				}

				public World func_130014_f_() {
					return worldRef;
				}

				public MinecraftServer func_184102_h() {
					return server;
				}

				public boolean func_174792_t_() {
					return false;
				}

				public BlockPos func_180425_c() {
					return new BlockPos(sx, sy, sz);
				}

				public Vec3d func_174791_d() {
					return new Vec3d(sx, sy, sz);
				}
			}, command);
		}
	}
}
