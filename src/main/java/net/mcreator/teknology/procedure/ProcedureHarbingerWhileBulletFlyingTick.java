/*
 * Spawns a server-side particle at a flying bullet's position each time it is called.
 * executeProcedure needs x, y, z and world in the dependencies map, stops with a stderr message at
 * the first one missing, then sends one END_ROD particle through WorldServer.func_175739_a.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureHarbingerWhileBulletFlyingTick extends ElementsTeknologyMod.ModElement {
	public ProcedureHarbingerWhileBulletFlyingTick(ElementsTeknologyMod instance) {
		super(instance, 5018);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HarbingerWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HarbingerWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HarbingerWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HarbingerWhileBulletFlyingTick!");
			return;
		}
		// The (int) casts unbox Integer values; a Double or other boxed type under these keys
		// throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The +0.5 offsets centre the particle in the block, e.g. x = 10 spawns at 10.5; a client
		// World spawns nothing.
		World world = (World) dependencies.get("world");
		// Trail: one particle where the bullet is.
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.END_ROD, x + 0.5, y + 0.5, z + 0.5, (int) 1, 0D, 0D, 0D, (double) 0);
	}
}
