/*
 * Plays a glass-breaking sound at a block position each time it is called with a dependency map.
 * The map must hold x, y, z and world; if any is missing, a line goes to standard error and
 * nothing plays.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureStarEntityDies extends ElementsTeknologyMod.ModElement {
	public ProcedureStarEntityDies(ElementsTeknologyMod instance) {
		super(instance, 5037);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every key is checked before any cast, so a missing key ends the call without touching
		// the world.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure StarEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure StarEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure StarEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StarEntityDies!");
			return;
		}
		// x, y and z must be boxed Integer values, because the cast unboxes them; a Double or Long
		// in the map throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The sound is sent with no excluded player, at volume 2 and pitch 1. It comes from the
		// block's corner (whole-number coordinates), not its centre.
		World world = (World) dependencies.get("world");
		// The star shatters, as in ProcedureStarOnEntityTickUpdate.
		world.func_184148_a((EntityPlayer) null, x, y, z, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.glass.break")), SoundCategory.NEUTRAL, (float) 2, (float) 1);
	}
}
