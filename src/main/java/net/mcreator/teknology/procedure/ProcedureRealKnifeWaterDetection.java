/*
 * Removes the given entity when the block at its position or the block one below is water or
 * flowing water. A missing dependency is logged and stops the call.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRealKnifeWaterDetection extends ElementsTeknologyMod.ModElement {
	public ProcedureRealKnifeWaterDetection(ElementsTeknologyMod instance) {
		super(instance, 701);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RealKnifeWaterDetection!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RealKnifeWaterDetection!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Only the block type is compared, so water of any level matches. The (int) casts
		// truncate: an entity at y 64.7 is tested at 64 here and at 63 below.
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150358_i
				.func_176223_P().func_177230_c()) {
			// Removal goes through the entity's own world, not the world dependency.
			entity.field_70170_p.func_72900_e(entity);
		}
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u + -1), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150358_i
				.func_176223_P().func_177230_c()) {
			entity.field_70170_p.func_72900_e(entity);
		}
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150355_j
				.func_176223_P().func_177230_c()) {
			entity.field_70170_p.func_72900_e(entity);
		}
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u + -1), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150355_j
				.func_176223_P().func_177230_c()) {
			entity.field_70170_p.func_72900_e(entity);
		}
	}
}
