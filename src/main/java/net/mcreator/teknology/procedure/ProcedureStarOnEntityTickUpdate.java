/*
 * Emits spark and end-rod particles at the entity and removes it when it touches water. First,
 * five firework sparks and five end rods are spawned at the entity on a server world. Then the
 * same four water checks as the knife procedure run: the block at the entity's position and the
 * one below it, each tested against water and flowing water. Every match plays a glass-break sound
 * at the x, y, z dependencies and removes the entity.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureStarOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureStarOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 465);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure StarOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure StarOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure StarOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure StarOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StarOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These casts unbox, so x, y and z must be Integer objects; any other number type throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Zero spread with speed 0.1 gives five particles at the entity, moving at 0.1 in random
		// directions.
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.FIREWORKS_SPARK, (entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v), (int) 5, 0D, 0D, 0D,
					(double) 0.1);
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.END_ROD, (entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v), (int) 5, 0D, 0D, 0D,
					(double) 0.1);
		// Only the block type is compared, so any water level matches; the (int) casts truncate
		// the entity's coordinates.
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150358_i.func_176223_P()
				.func_177230_c()) {
			// The sound plays at the x, y, z dependencies, not the entity's position, with volume
			// 2 and pitch 1. It is fetched from the sound registry on each match.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.glass.break")),
					SoundCategory.NEUTRAL, (float) 2, (float) 1);
			entity.field_70170_p.func_72900_e(entity);
		}
		// The checks are not chained with else, so several can match in one call.
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u + -1), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150358_i
				.func_176223_P().func_177230_c()) {
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.glass.break")),
					SoundCategory.NEUTRAL, (float) 2, (float) 1);
			entity.field_70170_p.func_72900_e(entity);
		}
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150355_j
				.func_176223_P().func_177230_c()) {
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.glass.break")),
					SoundCategory.NEUTRAL, (float) 2, (float) 1);
			entity.field_70170_p.func_72900_e(entity);
		}
		if (world.func_180495_p(new BlockPos((int) (entity.field_70165_t), (int) (entity.field_70163_u + -1), (int) (entity.field_70161_v))).func_177230_c() == Blocks.field_150355_j
				.func_176223_P().func_177230_c()) {
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.glass.break")),
					SoundCategory.NEUTRAL, (float) 2, (float) 1);
			entity.field_70170_p.func_72900_e(entity);
		}
	}
}
