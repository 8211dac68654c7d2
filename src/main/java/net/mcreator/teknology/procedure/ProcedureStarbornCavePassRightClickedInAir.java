/*
 * Toggles a server-side player between dimension 0 and the Starborn cave dimension. The transfer
 * uses a portal-less teleporter, and the player is then moved to a chosen spot in the destination.
 * In dimension 0 that spot is the bed or world spawn, checked for a solid block below. In the cave
 * it is the first spot found by getSafeCaveSpot above the world spawn.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.world.WorldStarbornCave;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureStarbornCavePassRightClickedInAir extends ElementsTeknologyMod.ModElement {

	public ProcedureStarbornCavePassRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 972);
	}
	private static BlockPos getSafeCaveSpot(World world, BlockPos start) {
		int x = start.func_177958_n();
		int z = start.func_177952_p();

		// Scans one column upward from y 1 and returns the lowest feet position with a
		// movement-blocking floor and air at feet and head. Example: floor solid at 30 and air at
		// 31 and 32 returns y 31. The upper bound keeps the head check below the world height.
		for (int y = 1; y < world.func_72940_L() - 2; y++) {

			BlockPos floor = new BlockPos(x, y - 1, z);
			BlockPos feet = new BlockPos(x, y, z);
			BlockPos head = new BlockPos(x, y + 1, z);

			boolean floorSolid = world.func_180495_p(floor).func_185904_a().func_76230_c();
			boolean feetAir = world.func_175623_d(feet);
			boolean headAir = world.func_175623_d(head);

			if (floorSolid && feetAir && headAir) {
				return feet;
			}
		}

		// With no match, the start position is returned unchanged.
		return start;
	}
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");

		// A missing entity is null and fails this check too.
		if (!(entity instanceof EntityPlayerMP))
			return;

		EntityPlayerMP player = (EntityPlayerMP) entity;

		// Client worlds, riders and ridden players are left alone.
		if (player.field_70170_p.field_72995_K || player.func_184218_aH() || player.func_184207_aI())
			return;

		int targetDim = (player.field_71093_bK == WorldStarbornCave.DIMID) ? 0 : WorldStarbornCave.DIMID;

		player.field_71133_b.func_184103_al().transferPlayerToDimension(
				player,
				targetDim,
				new Teleporter(player.func_71121_q()) {

					@Override
					public void func_180266_a(Entity entity, float rotationYaw) {}

					@Override
					public boolean func_180620_b(Entity entity, float yaw) {
						return true;
					}

					@Override
					public boolean func_85188_a(Entity entity) {
						return true;
					}
				}
		);
		if (targetDim == 0) {
			BlockPos spawn = player.getBedLocation(0);
			WorldServer overworld = DimensionManager.getWorld(0);
			if (spawn == null) {
				spawn = overworld.func_175694_M();
			}
			BlockPos checkBelow = spawn.func_177977_b();

			// Stands the player on the spawn block centered by 0.5, but only if the block below it
			// is not air and blocks movement.
			if (!overworld.func_175623_d(checkBelow) &&
					overworld.func_180495_p(checkBelow).func_185904_a().func_76230_c()) {
				player.field_71135_a.func_147364_a(
						spawn.func_177958_n() + 0.5,
						spawn.func_177956_o(),
						spawn.func_177952_p() + 0.5,
						player.field_70177_z,
						player.field_70125_A
				);
			} else {
				// Otherwise it uses the top solid or liquid block of that column.
				BlockPos safe = overworld.func_175672_r(spawn);

				player.field_71135_a.func_147364_a(
						safe.func_177958_n() + 0.5,
						safe.func_177956_o(),
						safe.func_177952_p() + 0.5,
						player.field_70177_z,
						player.field_70125_A
				);
			}
		}
		else {
			WorldServer starbornWorld = DimensionManager.getWorld(targetDim);

			BlockPos spawn = starbornWorld.func_175694_M();

			BlockPos safe = getSafeCaveSpot(starbornWorld, spawn);

			player.field_71135_a.func_147364_a(
					safe.func_177958_n() + 0.5,
					safe.func_177956_o(),
					safe.func_177952_p() + 0.5,
					player.field_70177_z,
					player.field_70125_A
			);
		}
	}
}
