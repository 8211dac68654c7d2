// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

// Places a vein of the ore state into the blocks the predicate accepts (Minecraft's ellipsoid walk along a random segment).
public class WorldGenMinable extends WorldGenerator {
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = predicate;
	}

	public boolean func_180709_b(World world, Random rand, BlockPos position) {
		float f = rand.nextFloat() * (float) Math.PI;
		double d0 = position.func_177958_n() + 8 + MathHelper.func_76126_a(f) * numberOfBlocks / 8.0F;
		double d1 = position.func_177958_n() + 8 - MathHelper.func_76126_a(f) * numberOfBlocks / 8.0F;
		double d2 = position.func_177952_p() + 8 + MathHelper.func_76134_b(f) * numberOfBlocks / 8.0F;
		double d3 = position.func_177952_p() + 8 - MathHelper.func_76134_b(f) * numberOfBlocks / 8.0F;
		double d4 = position.func_177956_o() + rand.nextInt(3) - 2;
		double d5 = position.func_177956_o() + rand.nextInt(3) - 2;
		boolean placed = false;
		for (int i = 0; i < numberOfBlocks; ++i) {
			float f1 = (float) i / (float) numberOfBlocks;
			double cx = d0 + (d1 - d0) * f1;
			double cy = d4 + (d5 - d4) * f1;
			double cz = d2 + (d3 - d2) * f1;
			double d9 = rand.nextDouble() * numberOfBlocks / 16.0D;
			double r = (MathHelper.func_76126_a((float) Math.PI * f1) + 1.0F) * d9 + 1.0D;
			double rh = r / 2.0D;
			int x0 = MathHelper.func_76128_c(cx - rh), y0 = MathHelper.func_76128_c(cy - rh), z0 = MathHelper.func_76128_c(cz - rh);
			int x1 = MathHelper.func_76128_c(cx + rh), y1 = MathHelper.func_76128_c(cy + rh), z1 = MathHelper.func_76128_c(cz + rh);
			for (int x = x0; x <= x1; ++x) {
				double dx = (x + 0.5D - cx) / rh;
				if (dx * dx >= 1.0D) continue;
				for (int y = y0; y <= y1; ++y) {
					double dy = (y + 0.5D - cy) / rh;
					if (dx * dx + dy * dy >= 1.0D) continue;
					for (int z = z0; z <= z1; ++z) {
						double dz = (z + 0.5D - cz) / rh;
						if (dx * dx + dy * dy + dz * dz >= 1.0D) continue;
						BlockPos pos = new BlockPos(x, y, z);
						// Calls the predicate directly; Forge asks the block's
						// isReplaceableOreGen, which defaults to this predicate but may be
						// overridden.
						if (predicate.apply(world.func_180495_p(pos))) {
							world.func_180501_a(pos, oreBlock, 2);
							placed = true;
						}
					}
				}
			}
		}
		// Returns whether any block was placed; Minecraft returns true regardless.
		return placed;
	}
}
