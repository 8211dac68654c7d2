/*
 * Plays a closing sound when something dies by issuing two server commands at its block position.
 * executeProcedure checks that x, y, z and world are present, logging and returning at the first
 * gap, then hands each command to runCommand. runCommand builds a throwaway command sender placed
 * at those coordinates and dispatches through the server's command manager, doing nothing when
 * world.field_72995_K is true or func_73046_m returns null.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureJohnDoeDies extends ElementsTeknologyMod.ModElement {
	public ProcedureJohnDoeDies(ElementsTeknologyMod instance) {
		super(instance, 5020);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure JohnDoeDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure JohnDoeDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure JohnDoeDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure JohnDoeDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// John Doe's theme (faiths_answer, started by ProcedureDuskedDiamondSwordRightClickedInAir) ends with faith_answered.
		runCommand(world, x, y, z, "/stopsound @e music");
		// The stop command runs first, so it cannot cut off the sound this line starts; "~ ~ ~"
		// resolves to the sender's position, and volume 10 widens the range the sound carries.
		runCommand(world, x, y, z, "/playsound teknology:faith_answered music @a ~ ~ ~ 10 1");
	}

	private static void runCommand(World world, int x, int y, int z, String command) {
		if (!world.field_72995_K && world.func_73046_m() != null) {
			final MinecraftServer server = world.func_73046_m();
			ICommandSender sender = new ICommandSender() {
				@Override
				public String func_70005_c_() {
					return "";
				}

				@Override
				public boolean func_70003_b(int permLevel, String commandName) {
					return true;
				}

				@Override
				public World func_130014_f_() {
					return world;
				}

				@Override
				public MinecraftServer func_184102_h() {
					return server;
				}

				@Override
				public boolean func_174792_t_() {
					return false;
				}

				@Override
				public BlockPos func_180425_c() {
					return new BlockPos(x, y, z);
				}

				@Override
				public Vec3d func_174791_d() {
					return new Vec3d(x, y, z);
				}
			};
			// The command string is passed exactly as written, leading slash included.
			server.func_71187_D().func_71556_a(sender, command);
		}
	}
}
