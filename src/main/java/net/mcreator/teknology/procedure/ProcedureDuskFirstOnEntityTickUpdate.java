/*
 * Runs every tick for the Dusk boss and drives its defeat sequence through effect timers rather
 * than stored flags. When Dusk drops to a tenth of its maximum health and is not frozen, the core
 * block runs once. It pays out a disc trade to nearby players, puts long Freeze and True Sight
 * effects and a shorter Cutscene effect on Dusk, debuffs nearby players, and runs chat and sound
 * commands through runCommand. While Cutscene lasts, lightning, blazes and spectral arrows appear
 * around Dusk, and the blaze UUIDs are saved in its entity data. Once Cutscene expires but True
 * Sight remains, those blazes and the arrows are removed, the nearest player gets a reward item,
 * and Dusk is removed.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemGiftedMusicDisc;
import net.mcreator.teknology.item.ItemIMissTheQuiet;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.potion.PotionFreeze;
import net.mcreator.teknology.potion.PotionGlitched;
import net.mcreator.teknology.potion.PotionTrueSight;
import net.mcreator.teknology.potion.PotionTrueSlowness;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskFirstOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskFirstOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 741);
	}

	// Execute a Minecraft command server-side
	private static void runCommand(World world, int x, int y, int z, String cmd) {
		// Commands only run on the server; on the client side, or when no server instance is
		// available, the call silently does nothing.
		if (world.field_72995_K) return;

		MinecraftServer mcServer = world.func_73046_m();
		if (mcServer == null) return;

		// The sender has an empty name, passes every permission check and reports its position as
		// the given block, so relative coordinates such as ~ ~ ~ in the command resolve to x, y,
		// z.
		mcServer.func_71187_D().func_71556_a(
				new ICommandSender() {
					public String func_70005_c_() { return ""; }
					public boolean func_70003_b(int i, String s) { return true; }
					public World func_130014_f_() { return world; }
					public MinecraftServer func_184102_h() { return world.func_73046_m(); }
					public boolean func_174792_t_() { return false; }
					public BlockPos func_180425_c() { return new BlockPos(x, y, z); }
					public Vec3d func_174791_d() { return new Vec3d(x, y, z); }
				},
				cmd);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every key is required; if one is missing, an error is logged and the whole tick is
		// skipped, including the cutscene and cleanup branches below.
		if (dependencies.get("entity") == null || dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null) {
			System.err.println("Failed to load dependencies for procedure DuskFirstOnEntityTickUpdate!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		int x = (Integer) dependencies.get("x");
		int y = (Integer) dependencies.get("y");
		int z = (Integer) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Used as the radius for player checks, compared as a squared distance of 10000. It is
		// also the width of the random spawn spread, so offsets of (random - 0.5) * 100 land
		// within 50 blocks on x and z.
		double range = 100.0;

		// Core logic
		if ((entity instanceof EntityLivingBase) && !((EntityLivingBase) entity).func_70644_a(PotionFreeze.potion) && (((EntityLivingBase) entity).func_110143_aJ() <= (((EntityLivingBase) entity).func_110138_aP() / 10))) {
			// Reached only when Dusk is not frozen and its health is at most a tenth of its
			// maximum, e.g. 20 or less for a maximum of 200; because Freeze is applied below for
			// 9000 ticks, this block does not run again while that effect lasts.
			EntityLivingBase dusk = (EntityLivingBase) entity;

			// Check for nearby players with 8+ Lapis (damage 4) + 1 Gifted Music Disc
			for (Entity e : world.field_73010_i) {
				if (!(e instanceof EntityPlayer)) continue;
				EntityPlayer player = (EntityPlayer) e;
				// Players more than 100 blocks from the procedure position are skipped; comparing
				// squared distances avoids a square root.
				if (player.func_70092_e(x, y, z) > range * range) continue;

				// Count the player's lapis without removing any
				int lapisCount = player.field_71071_by.func_174925_a(Items.field_151100_aR, 4, 0, null);
				// Only checks for the disc without taking it; neither item is removed until both
				// trade conditions hold.
				boolean hadGiftedDisc = player.field_71071_by.func_70431_c(new ItemStack(ItemGiftedMusicDisc.block));

				if (lapisCount >= 8 && hadGiftedDisc) {
					// Remove 8 Lapis
					int toRemove = 8;
					// Walks the slots and takes from each stack of damage-4 lapis until eight are
					// gone, e.g. stacks of 5 and 10 lose 5 and then 3.
					for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
						ItemStack s = player.field_71071_by.func_70301_a(i);
						if (s != null && s.func_77973_b() == Items.field_151100_aR && s.func_77960_j() == 4) {
							int remove = Math.min(s.func_190916_E(), toRemove);
							s.func_190918_g(remove);
							toRemove -= remove;
							if (toRemove <= 0) break;
						}
					}
					// Remove 1 Gifted Disc
					player.field_71071_by.func_174925_a(ItemGiftedMusicDisc.block, -1, 1, null);

					// Give I Miss the Quiet
					player.field_71071_by.func_70441_a(new ItemStack(ItemIMissTheQuiet.block));
				}
			}

			// Apply effects
			dusk.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1200, 10, false, false));
			dusk.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1200, 10, false, false));
			dusk.func_70690_d(new PotionEffect(PotionCutscene.potion, 1200, 10, false, false));
			// Freeze and True Sight last 9000 ticks against 1200 for Cutscene; the gap between
			// their expiry times makes the cutscene branch run first and the cleanup branch after
			// it.
			dusk.func_70690_d(new PotionEffect(PotionFreeze.potion, 9000, 10, false, false));
			dusk.func_70690_d(new PotionEffect(PotionTrueSight.potion, 9000, 10, false, false));

			// Only the world's player list is iterated, so these three effects reach players
			// within range and never other mobs.
			for (Entity e : world.field_73010_i) {
				if (e.func_70092_e(x, y, z) <= range * range && e instanceof EntityLivingBase) {
					((EntityLivingBase) e).func_70690_d(new PotionEffect(PotionGlitched.potion, 1200, 0, false, true));
					((EntityLivingBase) e).func_70690_d(new PotionEffect(PotionTrueSlowness.potion, 40, 0, false, true));
					((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 1200, 0, false, true));
				}
			}

			// Each command keeps its leading slash and is sent through the server-side sender
			// built in runCommand.
			runCommand(world, x, y, z, "/stopsound @e music");
			runCommand(world, x, y, z, "/playsound teknology:conclusion music @a ~ ~ ~ 100 1");
			runCommand(world, x, y, z, "/tellraw @a {\"text\":\"<Dusk> Well... I tried.\",\"color\":\"red\"}");
			runCommand(world, x, y, z, "/tellraw @a {\"text\":\"<Dusk> So you know what? Let's see if THIS will change your mind.\",\"color\":\"red\"}");

			// World info is changed only on the server; two weather flags are set to false and two
			// timers to zero.
			if (!world.field_72995_K) {
				world.func_72912_H().func_76084_b(false);
				world.func_72912_H().func_76080_g(0);
				world.func_72912_H().func_76069_a(false);
				world.func_72912_H().func_76090_f(0);
			}
		}

		// Both flags are read after the core block, so on the tick that applies Cutscene the
		// effects branch below already runs once.
		boolean hasCutscene = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(PotionCutscene.potion);
		boolean hasTrueSight = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(PotionTrueSight.potion);

		// Conditional A
		if (hasCutscene) {
			// 20% lightning
			if (Math.random() <= 0.2) {
				// On about one tick in five, a strike lands up to 50 blocks from Dusk on x and z
				// and up to 3 blocks above it.
				world.func_72942_c(new net.minecraft.entity.effect.EntityLightningBolt(
						world, entity.field_70165_t + (Math.random() - 0.5) * range, entity.field_70163_u + Math.random() * 3, entity.field_70161_v + (Math.random() - 0.5) * range, false));
			}

			// 20% spawn Blaze and track UUID
			if (Math.random() <= 0.2 && !world.field_72995_K) {
				net.minecraft.entity.monster.EntityBlaze blaze = new net.minecraft.entity.monster.EntityBlaze(world);
				// Each blaze is placed up to 50 blocks away horizontally and up to 5 blocks above
				// Dusk, with a random yaw.
				blaze.func_70012_b(entity.field_70165_t + (Math.random() - 0.5) * range, entity.field_70163_u + Math.random() * 5, entity.field_70161_v + (Math.random() - 0.5) * range,
						world.field_73012_v.nextFloat() * 360F, 0);
				world.func_72838_d(blaze);

				// Track Blaze UUIDs
				if (!entity.getEntityData().func_74764_b("spawnedBlazeUUIDs")) {
					entity.getEntityData().func_74782_a("spawnedBlazeUUIDs", new NBTTagList());
				}
				net.minecraft.nbt.NBTTagList list = (net.minecraft.nbt.NBTTagList) entity.getEntityData().func_74781_a("spawnedBlazeUUIDs");
				list.func_74742_a(new net.minecraft.nbt.NBTTagString(blaze.func_110124_au().toString()));
				entity.getEntityData().func_74782_a("spawnedBlazeUUIDs", list);
			}

			// 50% spawn Spectral Arrow
			if (Math.random() <= 0.5 && !world.field_72995_K) {
				net.minecraft.entity.projectile.EntitySpectralArrow arrow = new net.minecraft.entity.projectile.EntitySpectralArrow(world);
				// Arrows start 32 blocks above Dusk's height at a random horizontal spot within
				// the 50-block spread.
				arrow.func_70012_b(entity.field_70165_t + (Math.random() - 0.5) * range, entity.field_70163_u + 32, entity.field_70161_v + (Math.random() - 0.5) * range, world.field_73012_v.nextFloat() * 360F, 0);
				world.func_72838_d(arrow);
			}
		}

		// Conditional B
		if (!hasCutscene && hasTrueSight) {
			// Runs once Cutscene has expired while True Sight is still active, i.e. between ticks
			// 1200 and 9000 after the trigger; Dusk is removed at the end of this branch, so it
			// runs a single time.
			if (entity.getEntityData().func_74764_b("spawnedBlazeUUIDs")) {
				// Remove tracked Blazes
				net.minecraft.nbt.NBTTagList list = (net.minecraft.nbt.NBTTagList) entity.getEntityData().func_74781_a("spawnedBlazeUUIDs");
				for (int i = 0; i < list.func_74745_c(); i++) {
					try {
						// Each stored string is parsed back to a UUID and matched against the
						// loaded entities; a string that fails to parse is skipped by the catch
						// without stopping the loop.
						UUID id = UUID.fromString(list.func_150307_f(i));
						for (Entity e : world.field_72996_f) {
							if (e.func_110124_au().equals(id)) {
								world.func_72900_e(e);
								break;
							}
						}
					} catch (Exception ignored) {}
				}

				// Remove all Spectral Arrows
				for (Entity e : world.field_72996_f) {
					// Removes every loaded spectral arrow in the world, not only those spawned by
					// the cutscene branch.
					if (e instanceof net.minecraft.entity.projectile.EntitySpectralArrow) {
						world.func_72900_e(e);
					}
				}

				// The flee message is only sent when a blaze list exists, i.e. when at least one
				// blaze was spawned during Cutscene.
				runCommand(world, x, y, z, "/tellraw @a {\"text\":\"Dusk has fled...\",\"color\":\"gray\"}");
			}

			// Give The Murder to nearest player
			if (!world.field_72995_K) {
				EntityPlayer closest = null;
				double dist = Double.MAX_VALUE;
				// Picks the player with the smallest squared distance to Dusk, with no range
				// limit; with no players in the world, closest stays null and no reward is given.
				for (EntityPlayer p : world.field_73010_i) {
					double d = p.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
					if (d < dist) {
						closest = p;
						dist = d;
					}
				}
				if (closest != null) {
					ItemStack reward = new ItemStack(net.mcreator.teknology.item.ItemTheMurder.block);
					// If the inventory cannot take the item, it is dropped by the player instead.
					if (!closest.field_71071_by.func_70441_a(reward)) {
						closest.func_71019_a(reward, false);
					}
					// Pushes the changed inventory to the client so the reward appears at once.
					closest.field_71069_bz.func_75142_b();
				}
			}

			// Kill Dusk
			entity.field_70170_p.func_72900_e(entity);
		}

		// Random lightning on entity
		if (Math.random() <= 0.001) {
			// On about one tick in a thousand, lightning strikes within 50 blocks of Dusk
			// horizontally and up to 2 blocks above it, whatever effects Dusk has.
			world.func_72942_c(new net.minecraft.entity.effect.EntityLightningBolt(
					world, entity.field_70165_t + (Math.random() - 0.5) * range, entity.field_70163_u + Math.random() * 2, entity.field_70161_v + (Math.random() - 0.5) * range, false));
		}

		// 0.25%
		if (Math.random() <= 0.0025 && entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 150, 2, false, false));
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 150, 2, false, false));
		}
	}
}
