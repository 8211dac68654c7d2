/*
 * Drives the Cloaked One boss each tick through independent random rolls: lightning near it on the
 * server, a one-time second phase at low health, self-damage that stacks speed, throwing the
 * main-hand item as a projectile, and short hops to standing ground. Phase two checks the boss's
 * own phase flag, so it triggers only once. Its music changes go through runCommand, which issues
 * server commands from the boss position. If the throw roll finds an empty main hand, the method
 * returns early and skips the hop check for that tick.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.entity.EntityCloakedOne;
import net.mcreator.teknology.item.ItemFunnyScytheSpam;
import net.mcreator.teknology.potion.PotionTrueSlowness;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCloakedOneOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureCloakedOneOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 591);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null
				|| dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		// Has a 0.5% chance per call on the server. The bolt lands at a random x and z up to 12
		// blocks away, on the top solid or liquid block of that column, and the false flag makes
		// it a damaging bolt rather than an effect only.
		if (!world.field_72995_K && Math.random() <= 0.005D) {
			double radius = 12.0;
			double lx = entity.field_70165_t + (world.field_73012_v.nextDouble() * 2 - 1) * radius;
			double lz = entity.field_70161_v + (world.field_73012_v.nextDouble() * 2 - 1) * radius;
			BlockPos pos = world.func_175672_r(new BlockPos(lx, 0, lz));
			world.func_72942_c(new EntityLightningBolt(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), false));
		}
		if ((entity instanceof EntityCloakedOne.EntityCustom)) {
			EntityCloakedOne.EntityCustom boss = (EntityCloakedOne.EntityCustom) entity;
			// Triggers at or below 1/25 of max health, for example 20 out of 500. Healing to half
			// and setting the flag in the same step stops it from triggering again.
			if (!boss.isPhaseTwo() && boss.func_110143_aJ() <= boss.func_110138_aP() / 25.0F) {
				boss.func_70606_j(boss.func_110138_aP() / 2.0F);
				boss.setPhaseTwo(true);
				// At 9999999 ticks, this effect practically never runs out.
				boss.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76428_l, 9999999, 0));
				if (!world.field_72995_K) {
					// Any sound in the music category is stopped first. Then one of two themes,
					// chosen by the config flag, is started for all players at volume 10.
					runCommand(world, x, y, z, "/stopsound @e music");
					if (TeknologyConfig.bosses.cloakedOne.legacyBossThemes)
						runCommand(world, x, y, z, "/playsound teknology:vehement music @a ~ ~ ~ 10 1");
					else
						runCommand(world, x, y, z, "/playsound teknology:step_up music @a ~ ~ ~ 10 1");
					// Every online player receives the two chat lines, whatever their distance
					// from the boss.
					for (EntityPlayerMP player : world.func_73046_m().func_184103_al().func_181057_v()) {
						player.func_145747_a(new TextComponentString("\u00a7b<Cloaked One> He only told me to stall you"));
						player.func_145747_a(new TextComponentString("\u00a7b<Cloaked One> but, if I let you go, I don't know what's going to happen."));
					}
					// The search box is the boss's own box grown by 32, so the boss itself also
					// receives these effects. Amplifier 10 is level XI: the first effect lasts 40
					// ticks and the rest last 340.
					for (net.minecraft.entity.Entity e : world.func_72872_a(net.minecraft.entity.Entity.class, entity.func_174813_aQ().func_186662_g(32))) {
						if ((e instanceof EntityLivingBase)) {
							EntityLivingBase entityLiving = (EntityLivingBase) e;
							entityLiving.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76440_q, 40, 2));
							entityLiving.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76421_d, 340, 10));
							entityLiving.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76429_m, 340, 10));
							entityLiving.func_70690_d(new PotionEffect(PotionTrueSlowness.potion, 340, 10, false, true));
						}
					}
				}
			}
		}
		if ((entity instanceof EntityLivingBase)) {
			EntityLivingBase living = (EntityLivingBase) entity;
			// With an existing speed effect of amplifier a, the chance becomes 0.0025 × (1 +
			// 0.05a) and the new amplifier becomes a + 1, capped at 2. For example, amplifier 1
			// gives a chance of 0.002625 and a new amplifier of 2. With no speed effect, amplifier
			// 1 is applied.
			double chance = 0.0025D;
			int newAmp = 1;
			PotionEffect speed = living.func_70660_b(MobEffects.field_76424_c);
			if (speed != null) {
				newAmp = Math.min(2, speed.func_76458_c() + 1);
				chance *= (1 + speed.func_76458_c() * 0.05D);
			}
			if (Math.random() <= chance) {
				// The entity damages itself for 16 and then gains 300 ticks of speed, which
				// replaces any weaker speed effect.
				entity.func_70097_a(DamageSource.field_76377_j, 16.0F);
				living.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, newAmp));
				world.func_184148_a(null, x, y, z, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:knife_attack")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
		if ((Math.random() <= 0.0025D) && (entity instanceof EntityLivingBase)) {
			EntityLivingBase living = (EntityLivingBase) entity;
			// An empty main hand ends the whole procedure here, so the hop roll below is skipped
			// for that tick.
			ItemStack stack = living.func_184586_b(EnumHand.MAIN_HAND);
			if (stack.func_190926_b())
				return;
			world.func_184148_a(null, x, y, z, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ghostblossomthrow")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			if (!world.field_72995_K) {
				// Only the server spawns the projectile. It flies along the look vector at speed 2
				// with no spread, silent and non-critical, with damage 64, no knockback and no
				// pickup. The thrower's main hand is then emptied, and a player's inventory is
				// marked as changed.
				ItemFunnyScytheSpam.EntityArrowCustom arrow = new ItemFunnyScytheSpam.EntityArrowCustom(world, living);
				arrow.func_70186_c(living.func_70040_Z().field_72450_a, living.func_70040_Z().field_72448_b,
						living.func_70040_Z().field_72449_c, 2.0F, 0);
				arrow.func_174810_b(true);
				arrow.func_70243_d(false);
				arrow.func_70239_b(64.0D);
				arrow.func_70240_a(0);
				arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				world.func_72838_d(arrow);
				living.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
				if ((living instanceof EntityPlayerMP))
					((EntityPlayerMP) living).field_71071_by.func_70296_d();
			}
		}
		// Has a 0.15% chance per call on the server, picking a random offset of up to 4 blocks on
		// x and z.
		if ((!world.field_72995_K) && (Math.random() <= 0.0015D) && (entity instanceof EntityLivingBase)) {
			double maxDistance = 4.0D;
			double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
			double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
			double newX = entity.field_70165_t + dx;
			double newZ = entity.field_70161_v + dz;
			double newY = entity.field_70163_u;
			// The scan starts 10 blocks above the current height and steps down to the first
			// non-solid block that rests on a solid one. If none is found before y 0, the current
			// height is kept.
			BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
			while (checkPos.func_177956_o() > 0) {
				if ((!world.func_180495_p(checkPos).func_185904_a().func_76220_a()) &&
						(world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a())) {
					newY = checkPos.func_177956_o();
					break;
				}
				checkPos = checkPos.func_177977_b();
			}
			// The sound reads the entity's coordinates after the teleport, so it plays at the
			// landing spot.
			entity.func_70634_a(newX, newY, newZ);
			world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
					SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
	}

	/**
	 * Runs a command as a nameless sender located at the given position. The sender passes every
	 * permission check and sends no command feedback. Nothing happens on the client or when the
	 * world has no server.
	 */
	private static void runCommand(World world, double x, double y, double z, String command) {
		if (!world.field_72995_K && world.func_73046_m() != null) {
			final MinecraftServer server = world.func_73046_m();
			ICommandSender sender = new ICommandSender() {
				public String func_70005_c_() {
					return "";
				}

				public boolean func_70003_b(int permissionLevel, String commandName) {
					return true;
				}

				public net.minecraft.world.World func_130014_f_() {
					return world;
				}

				public net.minecraft.server.MinecraftServer func_184102_h() {
					return server;
				}

				public boolean func_174792_t_() {
					return false;
				}

				public BlockPos func_180425_c() {
					return new BlockPos(x, y, z);
				}

				public Vec3d func_174791_d() {
					return new Vec3d(x, y, z);
				}
			};
			server.func_71187_D().func_71556_a(sender, command);
		}
	}
}
