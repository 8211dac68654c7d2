/*
 * Runs an area attack for a held item. It plays three loud sounds at x, y, z, has the server run
 * two particle commands and one effect command centred on the entity, and scatters 100 petal
 * particles on the client. Last, it passes the item and 600 to func_185145_a on a player's
 * func_184811_cZ result. One call reaches both the server and client branches, and which of them
 * run depends only on world.field_72995_K, so each side draws its own share of the visuals.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;
import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.client.particle.ParticleGhostblossomPetal;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGhostblossomReaverRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureGhostblossomReaverRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 733);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All six keys must be non-null. If any is missing, the procedure logs once to standard
		// error and returns before any sound or effect.
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null || dependencies.get("x") == null
				|| dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null) {
			System.err.println("Failed to load dependencies for GhostblossomReaverRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		Random rand = new Random();


		// Three sounds at volume 4 and pitch 1. The two lightning names carry no namespace, so
		// ResourceLocation reads them in the minecraft namespace.
		world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
				(SoundEvent) (SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation("teknology:ogylium_slash"))), SoundCategory.NEUTRAL, (float) 4, (float) 1);
		world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
				(SoundEvent) (SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation("entity.lightning.impact"))), SoundCategory.NEUTRAL, (float) 4, (float) 1);
		world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
				(SoundEvent) (SoundEvent.field_187505_a.func_82594_a(
						new ResourceLocation("entity.lightning.thunder"))), SoundCategory.NEUTRAL, (float) 4, (float) 1);
		// Each command block builds its own sender whose position comes from the entity's live
		// coordinates, not from the integer x, y, z, so ~ ~1 ~ means one block above the entity.
		// The sender answers true to every permission query asked through func_70003_b.
		if (!world.field_72995_K && world.func_73046_m() != null) {
			ICommandSender sender = new ICommandSender() {

				public String func_70005_c_() {
					return "";
				}


				public boolean func_70003_b(int permission, String command) {
					return true;
				}

				public World func_130014_f_() {
					return world;
				}

				public MinecraftServer func_184102_h() {
					return world.func_73046_m();
				}

				public boolean func_174792_t_() {
					return false;
				}

				public BlockPos func_180425_c() {
					return new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				}

				public Vec3d func_174791_d() {
					return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				}
			};
			// Vanilla particle syntax: spread 2, 0, 2 on x, y, z, speed 0 and 200 particles, with
			// force mode so distant players receive them too.
			world.func_73046_m().func_71187_D().func_71556_a(sender,
					"/particle fireworksSpark ~ ~1 ~ 2 0 2 0 200 force");
		}
		if (!world.field_72995_K && world.func_73046_m() != null) {
			ICommandSender sender = new ICommandSender() {

				public String func_70005_c_() {
					return "";
				}


				public boolean func_70003_b(int permission, String command) {
					return true;
				}

				public World func_130014_f_() {
					return world;
				}

				public MinecraftServer func_184102_h() {
					return world.func_73046_m();
				}

				public boolean func_174792_t_() {
					return false;
				}

				public BlockPos func_180425_c() {
					return new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				}

				public Vec3d func_174791_d() {
					return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				}
			};
			// Wider and denser than the sparks: spread 3 on x and z, with 300 particles.
			world.func_73046_m().func_71187_D().func_71556_a(sender,
					"/particle splash ~ ~1 ~ 3 0 3 0 300 force");
		}
		if (!world.field_72995_K && world.func_73046_m() != null) {
			ICommandSender sender = new ICommandSender() {

				public String func_70005_c_() {
					return "";
				}


				public boolean func_70003_b(int permission, String command) {
					return true;
				}

				public World func_130014_f_() {
					return world;
				}

				public MinecraftServer func_184102_h() {
					return world.func_73046_m();
				}

				public boolean func_174792_t_() {
					return false;
				}

				public BlockPos func_180425_c() {
					return new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				}

				public Vec3d func_174791_d() {
					return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				}
			};
			// Gives every non-player entity within 4 blocks of the sender the mod's electrocuted
			// effect for 8 seconds at amplifier 1. The type=!player selector leaves out all
			// players, the user included.
			world.func_73046_m().func_71187_D().func_71556_a(sender,
					"/effect @e[type=!player,r=4] teknology:electrocuted 8 1");
		}
		if (world.field_72995_K) {
			int petals = 100;
			double maxRadius = 5.0;

			for (int i = 0; i < petals; i++) {
				// Uniform distribution across the circle
				double r = maxRadius * Math.sqrt(rand.nextDouble());
				double theta = rand.nextDouble() * 2 * Math.PI;

				double px = x + (r * Math.cos(theta));
				// Petals start between 1 and 1.2 above y.
				double py = y + 1 + (rand.nextDouble() * 0.2);
				double pz = z + (r * Math.sin(theta));

				// Sideways drift lies in [-0.025, 0.025) on x and z, and vertical motion lies in
				// (-0.04, -0.02], so each petal sinks slowly while it wanders.
				double mx = (rand.nextDouble() - 0.5) * 0.05;
				double my = -0.02 - (rand.nextDouble() * 0.02);
				double mz = (rand.nextDouble() - 0.5) * 0.05;

				Minecraft.func_71410_x().field_71452_i.func_78873_a(
						new ParticleGhostblossomPetal(world, px, py, pz, mx, my, mz)
				);
			}
		}
		// Non-player users get no cooldown. This call runs on whichever side executes the
		// procedure.
		if (entity instanceof EntityPlayer) {
			((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 600);
		}
	}
}
