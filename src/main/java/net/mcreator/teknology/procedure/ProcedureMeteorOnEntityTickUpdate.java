/*
 * Runs each tick for a meteor entity. On a WorldServer it emits flame, smoke and one
 * huge-explosion particle at the entity's position. It then removes the entity if the block at its
 * position, or the block one below, is either of two blocks. A missing entity or world prints an
 * error to stderr and skips the tick. The removal checks run on every world type, not only on
 * servers.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureMeteorOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureMeteorOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 505);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MeteorOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Unlike the impact procedure, missing dependencies here are reported on System.err before
		// returning.
		World world = (World) dependencies.get("world");
		// spawn particles if the world is a server
		if (world instanceof WorldServer) {
			((WorldServer) world).func_175739_a(EnumParticleTypes.FLAME, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 100, 1.0, 1.0,
					1.0, 0.1, new int[0]);
		}
		// The three particle calls each repeat the WorldServer test. They differ only in particle
		// type and in the fifth argument, which is 100, 100 and 1.
		if (world instanceof WorldServer) {
			((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_NORMAL, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 100, 1.0,
					1.0, 1.0, 0.1, new int[0]);
		}
		if (world instanceof WorldServer) {
			((WorldServer) world).func_175739_a(EnumParticleTypes.EXPLOSION_HUGE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1, 1.0,
					1.0, 1.0, 0.1, new int[0]);
		}
		// water collision detection
		if (world.func_180495_p(new BlockPos((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v))
				.func_177230_c() == Blocks.field_150358_i.func_176223_P().func_177230_c()) {
			// Removal goes through the entity's own field_70170_p rather than the world
			// dependency. The four checks are independent and none of them returns, so a later
			// match calls func_72900_e again on an entity already removed.
			entity.field_70170_p.func_72900_e(entity);
		}
		// water collision detection
		if (world.func_180495_p(new BlockPos((int) entity.field_70165_t, (int) (entity.field_70163_u + -1), (int) entity.field_70161_v))
				.func_177230_c() == Blocks.field_150358_i.func_176223_P().func_177230_c()) {
			// The second check of each pair reads the block at y - 1, so an entity sitting just
			// above such a block also matches.
			entity.field_70170_p.func_72900_e(entity);
		}
		// water collision detection
		if (world.func_180495_p(new BlockPos((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v))
				.func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()) {
			// The block is compared by identity with the block of Blocks.field_150355_j's default
			// state, so any state of that block matches. The earlier pair does the same for
			// Blocks.field_150358_i.
			entity.field_70170_p.func_72900_e(entity);
		}
		// water collision detection
		if (world.func_180495_p(new BlockPos((int) entity.field_70165_t, (int) (entity.field_70163_u + -1), (int) entity.field_70161_v))
				.func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()) {
			entity.field_70170_p.func_72900_e(entity);
		}
	}
}
