/*
 * When ItemFofAscensionTome is off cooldown, moves the player to one above the y that
 * func_175645_m gives for the player's block column, keeping exact x and z. It then puts the tome
 * on a 200-tick cooldown, so calls during that window do nothing.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemFofAscensionTome;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureFofAscensionTomeRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureFofAscensionTomeRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1123);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null) {
			return;
		}

		// Cast without a check, so a non-player entity throws ClassCastException.
		EntityPlayer player = (EntityPlayer) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		// Only act when the tome is not on cooldown
		if (!player.func_184811_cZ().func_185141_a(ItemFofAscensionTome.block)) {

			// Math.floor keeps negative positions in the right column: -3.7 gives -4, where an int
			// cast gives -3.
			int x = (int) Math.floor(player.field_70165_t);
			int z = (int) Math.floor(player.field_70161_v);

			// Teleport to just above the top block of this column
			int y = world.func_175645_m(new BlockPos(x, 0, z)).func_177956_o();

			player.func_70634_a(player.field_70165_t, y + 1, player.field_70161_v);

			// Apply cooldown to the ITEM
			player.func_184811_cZ().func_185145_a(ItemFofAscensionTome.block, 200);
		}
	}
}
