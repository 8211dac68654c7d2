/*
 * Runs the finale after a death at x, y, z, on the server only. It stops the music and starts a
 * new track through two commands. It then blinds and slows players within 32 blocks and pushes
 * them onto a ring 10 blocks from that point. Four delayed tasks go to SimpleScheduler: three
 * dialogue lines at delays 200, 320 and 550, and a cursed Dusk spawn, also at delay 550. The
 * queued lambdas capture world and the coordinates, and they re-check distance when they run.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityDuskCursed;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskFinaleEntityDies extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskFinaleEntityDies(ElementsTeknologyMod instance) {
		super(instance, 1514);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null || dependencies.get("y") == null
		 || dependencies.get("z") == null || dependencies.get("world") == null) {
			return;
		}

		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		World world = (World) dependencies.get("world");

		// Must be server-side
		if (world.field_72995_K) return;

		// A world with no attached server stops here, before any command runs or any task is
		// queued.
		final MinecraftServer server = world.func_73046_m();
		if (server == null) return;

		// The sender sits at the death point, so ~ ~ ~ resolves there. Its func_70003_b returns
		// true for every permission level and command.
		ICommandSender sender = new ICommandSender() {
			@Override public String func_70005_c_() { return ""; }
			@Override public boolean func_70003_b(int permission, String command) { return true; }
			@Override public World func_130014_f_() { return world; }
			@Override public MinecraftServer func_184102_h() { return server; }
			@Override public boolean func_174792_t_() { return false; }
			// The int casts truncate toward zero, so x = -3.7 gives block -3, while the Vec3d
			// keeps the exact coordinates.
			@Override public BlockPos func_180425_c() { return new BlockPos((int) x, (int) y, (int) z); }
			@Override public Vec3d func_174791_d() { return new Vec3d(x, y, z); }
		};

		server.func_71187_D().func_71556_a(sender, "/stopsound @e music");
		server.func_71187_D().func_71556_a(sender, "/playsound teknology:necroptosis music @a ~ ~ ~ 10 1");

		// Spawn cursed Dusk after a delay
		SimpleScheduler.schedule(550, () -> {
			if (world.field_72995_K) return;
			// The spawn gets a random yaw in [0, 360) and four 55-tick effects, including
			// PotionCutscene.
			EntityDuskCursed.EntityCustom dusk = new EntityDuskCursed.EntityCustom(world);
			dusk.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0F);
			dusk.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 55, 10));
			dusk.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 55, 10));
			dusk.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 55, 10));
			dusk.func_70690_d(new PotionEffect(PotionCutscene.potion, 55, 0));
			world.func_72838_d(dusk);
		});

		// Shockwave effect to all players within 32 blocks
		for (Entity entity : world.field_72996_f) {
			// This walks the world's full entity list and measures straight 3D distance, so the
			// 32-block limit forms a sphere, not a box.
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				if (player.func_70011_f(x, y, z) <= 32.0D) {
					// Apply slowness and blindness for 30 seconds
					player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 600, 10));
					player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 600, 10));

					// Place player 10 blocks from the boss, radially
					final double dx = player.field_70165_t - x;
					// Only the horizontal offset counts. For a player at (x + 3, z + 4), len is 5
					// and scale is 2, so the player lands at (x + 6, z + 8), 10 blocks out on the
					// same bearing, at height y.
					final double dz = player.field_70161_v - z;
					double len = Math.sqrt(dx * dx + dz * dz);
					// A player directly above or below the point has dx = dz = 0. Setting len to 1
					// avoids dividing by zero but leaves that player at x, z instead of 10 blocks
					// out.
					if (len == 0) len = 1;

					final double scale = 10.0D / len;

					double newX = x + dx * scale;
					double newZ = z + dz * scale;

					player.func_70634_a(newX, y, newZ);
				}
			}
		}

		// Dusk dialogue line 1
		SimpleScheduler.schedule(200, () -> {
			// Distance is checked again when the task runs, so only players within 32 blocks at
			// that moment receive the line.
			for (Entity entity : world.field_72996_f) {
				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					if (player.func_70011_f(x, y, z) <= 32.0D) {
						player.func_145747_a(new TextComponentString(TextFormatting.RED + "<Dusk> I didn't want to have to do this, but."));
					}
				}
			}
		});

		// Dusk dialogue line 2
		SimpleScheduler.schedule(320, () -> {
			for (Entity entity : world.field_72996_f) {
				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					if (player.func_70011_f(x, y, z) <= 32.0D) {
						player.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + "<Dusk> If it means stopping you, then I'm taking all precautions."));
					}
				}
			}
		});

		// Dusk dialogue line 3
		SimpleScheduler.schedule(550, () -> {
			for (Entity entity : world.field_72996_f) {
				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					if (player.func_70011_f(x, y, z) <= 32.0D) {
						player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + "<Dusk> Forgive me, " + TextFormatting.OBFUSCATED + "Angelica" + TextFormatting.RESET + TextFormatting.LIGHT_PURPLE + "."));
					}
				}
			}
		});
	}
}
