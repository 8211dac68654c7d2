// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A small basin: blobs of the liquid below the position, air above the liquid level (Minecraft's lake shape, no terrain edge fixes).
public class WorldGenLakes extends WorldGenerator {
	private final Block block;

	public WorldGenLakes(Block block) { this.block = block; }

	public boolean func_180709_b(World world, Random rand, BlockPos position) {
		for (position = position.func_177982_a(-8, 0, -8); position.func_177956_o() > 5 && world.func_175623_d(position); position = position.func_177977_b()) {}
		if (position.func_177956_o() <= 4) return false;
		position = position.func_177979_c(4);
		boolean[] shape = new boolean[2048];
		int blobs = rand.nextInt(4) + 4;
		for (int j = 0; j < blobs; ++j) {
			double sx = rand.nextDouble() * 6.0D + 3.0D, sy = rand.nextDouble() * 4.0D + 2.0D, sz = rand.nextDouble() * 6.0D + 3.0D;
			double cx = rand.nextDouble() * (16.0D - sx - 2.0D) + 1.0D + sx / 2.0D;
			double cy = rand.nextDouble() * (8.0D - sy - 4.0D) + 2.0D + sy / 2.0D;
			double cz = rand.nextDouble() * (16.0D - sz - 2.0D) + 1.0D + sz / 2.0D;
			for (int x = 1; x < 15; ++x)
				for (int z = 1; z < 15; ++z)
					for (int y = 1; y < 7; ++y) {
						double dx = (x - cx) / (sx / 2.0D), dy = (y - cy) / (sy / 2.0D), dz = (z - cz) / (sz / 2.0D);
						if (dx * dx + dy * dy + dz * dz < 1.0D) shape[(x * 16 + z) * 8 + y] = true;
					}
		}
		// Unlike Minecraft, no check first rejects a basin whose rim meets liquid above the level
		// or open space below it, and no grass, stone or ice is added afterwards.
		IBlockState liquid = block.func_176223_P();
		IBlockState air = Blocks.field_150350_a.func_176223_P();
		for (int x = 0; x < 16; ++x)
			for (int z = 0; z < 16; ++z)
				for (int y = 0; y < 8; ++y)
					if (shape[(x * 16 + z) * 8 + y]) {
						BlockPos p = position.func_177982_a(x, y, z);
						Material m = world.func_180495_p(p).func_185904_a();
						if (y >= 4 && m.func_76224_d()) continue;
						world.func_180501_a(p, y >= 4 ? air : liquid, 2);
					}
		return true;
	}
}
