/*
 * Grows a small conifer-shaped tree of ghostly logs and leaves on a black moss block. The public
 * generate call delegates to one private routine. That routine draws the size and checks the whole
 * volume for room before changing anything. It then lays leaf layers from the top down and finally
 * the trunk from the base up, so logs overwrite leaves where the trunk passes.
 */
package net.mcreator.teknology.world;

import java.util.Random;

import net.mcreator.teknology.block.BlockBlackMoss;
import net.mcreator.teknology.block.BlockGhostlyLeaves;
import net.mcreator.teknology.block.BlockGhostlyLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class WorldGenGhostlyTree extends WorldGenAbstractTree {
    private static final IBlockState LOG = BlockGhostlyLog.block.func_176223_P();
    private static final IBlockState LEAVES = BlockGhostlyLeaves.block.func_176223_P();

    public WorldGenGhostlyTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        return generateNormalSpruce(world, rand, position);
    }

    private boolean generateNormalSpruce(World world, Random rand, BlockPos position) {
        // Height is 6 to 10 and trunkTop sits 3 or 4 below it, so foliageHeight is 3 or 4 and
        // maxRadius is 1 to foliageHeight + 1. Example: height 8 with a draw of 1 gives trunkTop
        // 4, foliageHeight 4 and maxRadius 1 to 5.
        int height = rand.nextInt(5) + 6;
        int trunkTop = height - rand.nextInt(2) - 3;
        int foliageHeight = height - trunkTop;
        int maxRadius = 1 + rand.nextInt(foliageHeight + 1);

        if (position.func_177956_o() < 1 || position.func_177956_o() + height + 1 > 256)
            return false;

        // Below trunkTop only the trunk column is tested, and above it a square of maxRadius. Any
        // unloaded position, or any block other than air or leaves, aborts the tree with nothing
        // placed.
        for (int y = 0; y <= height + 1; ++y) {
            int radius = (y < trunkTop) ? 0 : maxRadius;
            for (int x = -radius; x <= radius; ++x) {
                for (int z = -radius; z <= radius; ++z) {
                    BlockPos pos = position.func_177982_a(x, y, z);
                    if (!world.func_175667_e(pos)) return false;
                    IBlockState block = world.func_180495_p(pos);
                    if (!world.func_175623_d(pos) && !block.func_177230_c().isLeaves(block, world, pos)) return false;
                }
            }
        }

        world.func_175656_a(position.func_177977_b(), BlockBlackMoss.block.func_176223_P());

        int foliageRadius = rand.nextInt(2);
        int radiusLimit = 0;
        int maxFoliageRadius = 1;

        // Layers are diamonds (|x| + |z| ≤ radius). The radius grows by one per layer until it
        // reaches maxFoliageRadius, then falls back to radiusLimit while the cap rises, up to
        // maxRadius. A first draw of 0 with maxRadius 3 gives radii 0, 1, 0, 1, 2.
        for (int y = 0; y <= foliageHeight; ++y) {
            int yLevel = position.func_177956_o() + height - y;
            for (int x = -foliageRadius; x <= foliageRadius; ++x) {
                for (int z = -foliageRadius; z <= foliageRadius; ++z) {
                    double dist = Math.abs(x) + Math.abs(z);
                    if (dist <= foliageRadius + 0.5) {
                        BlockPos leafPos = new BlockPos(position.func_177958_n() + x, yLevel, position.func_177952_p() + z);
                        IBlockState state = world.func_180495_p(leafPos);
                        if (state.func_177230_c().isAir(state, world, leafPos) || state.func_177230_c().canBeReplacedByLeaves(state, world, leafPos)) {
                            world.func_180501_a(leafPos, LEAVES, 2);
                        }
                    }
                }
            }
            if (foliageRadius >= maxFoliageRadius) {
                foliageRadius = radiusLimit;
                radiusLimit = 1;
                if (++maxFoliageRadius > maxRadius) maxFoliageRadius = maxRadius;
            } else {
                ++foliageRadius;
            }
        }

        // The bound draws a fresh number on every check, so the trunk stops at the first y that
        // reaches height minus that draw.
        for (int y = 0; y < height - rand.nextInt(3); ++y) {
            BlockPos up = position.func_177981_b(y);
            IBlockState state = world.func_180495_p(up);
            if (state.func_177230_c().isAir(state, world, up) || state.func_177230_c().isLeaves(state, world, up)) {
                world.func_180501_a(up, LOG, 2);
            }
        }

        return true;
    }
}
