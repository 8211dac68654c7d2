/*
 * Decorates each chunk of dimension 7 after terrain generation. It places gemstone spikes, mithril
 * and diamond ore veins, glowing-water columns, and grove flowers and trees. The entry point turns
 * chunk coordinates into block coordinates and calls one routine per feature, all in a fixed order
 * and all sharing one Random. Crystals go in first, so the mithril pass, which skips four crystal
 * blocks, finds them already placed. Most routines also require the biome registered as
 * teknology:ghostblossom_grove. Every write uses setBlockState flag 2, which notifies clients but
 * sends no neighbour block updates.
 */
package net.mcreator.teknology.world;

import java.util.Random;

import net.mcreator.teknology.block.BlockAquamarine;
import net.mcreator.teknology.block.BlockBioluminescentWater;
import net.mcreator.teknology.block.BlockBlackMoss;
import net.mcreator.teknology.block.BlockCitrine;
import net.mcreator.teknology.block.BlockGhostblossom;
import net.mcreator.teknology.block.BlockGhostlySporeBlossom;
import net.mcreator.teknology.block.BlockHardStone;
import net.mcreator.teknology.block.BlockHardStoneDiamondOre;
import net.mcreator.teknology.block.BlockMithrilOre;
import net.mcreator.teknology.block.BlockPeridot;
import net.mcreator.teknology.block.BlockPinkTourmaline;
import net.mcreator.teknology.block.BlockRuby;
import net.mcreator.teknology.block.BlockSapphire;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGenStarbornCave implements IWorldGenerator {
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Any other dimension returns at once, so the per-chunk cost elsewhere is one comparison.
        if (world.field_73011_w.getDimension() != 7) return;
        // Chunk coordinates become the block coordinates of the chunk's corner, so chunk 3 starts
        // at block 48; each feature then adds nextInt(16) to stay within that 16-block column.
        int worldX = (chunkX * 16);
        int worldZ = (chunkZ * 16);
        populate(world, random, worldX, worldZ);
    }

    private void populate(World world, Random random, int x, int z) {
        // The static falling-block flag is raised before any placement and lowered after the last
        // one, so it spans every feature below.
        BlockFalling.field_149832_M = true;
        // Fires the Forge pre-populate event with no generator; the matching post event is sent
        // only after all features have run.
        ForgeEventFactory.onChunkPopulate(true, null, world, random, x, z, false);

        // One spike pass per gem, in this order, each drawing from the shared Random, so
        // reordering these calls changes every later random position in the chunk.
        generateCrystalSpikes(world, random, x, z, BlockPinkTourmaline.block);
        generateCrystalSpikes(world, random, x, z, BlockRuby.block);
        generateCrystalSpikes(world, random, x, z, BlockCitrine.block);
        generateCrystalSpikes(world, random, x, z, BlockPeridot.block);
        generateCrystalSpikes(world, random, x, z, BlockAquamarine.block);
        generateCrystalSpikes(world, random, x, z, BlockSapphire.block);
        generateMithrilStreaks(world, random, x, z);
        generateHardStoneDiamondStreaks(world, random, x, z);
        generateWaterfalls(world, random, x, z);
        generateGhostblossom(world, random, x, z);
        generateGhostlySporeBlossom(world, random, x, z);
        generateGhostlyTrees(world, random, x, z);

        ForgeEventFactory.onChunkPopulate(false, null, world, random, x, z, false);
        BlockFalling.field_149832_M = false;
    }

    /**
     * Grows one to three tapered spikes of the given block out of a surface bordering air. Each
     * spike starts at a random height from 10 to 79.
     */
    private void generateCrystalSpikes(World world, Random random, int chunkX, int chunkZ, Block block) {
        int count = 1 + random.nextInt(3);
        for (int i = 0; i < count; i++) {
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            int y = 10 + random.nextInt(70);
            BlockPos start = new BlockPos(x, y, z);
            // Positions in unloaded chunks are skipped, so no generation forces new chunks to
            // load.
            if (!world.func_175667_e(start)) continue;

            Biome biome = world.func_180494_b(start);
            // Sapphire is the only gem restricted to the grove biome; the other five may appear
            // anywhere in the dimension.
            if (block == BlockSapphire.block &&
                    biome != Biome.field_185377_q.func_82594_a(new ResourceLocation("teknology:ghostblossom_grove")))
                continue;

            BlockPos anchor = null;
            Vec3d normal = null;

            for (EnumFacing face : EnumFacing.field_82609_l) {
                BlockPos neighbor = start.func_177972_a(face);
                if (!world.func_175667_e(neighbor)) continue;
                Block nBlock = world.func_180495_p(neighbor).func_177230_c();
                // The start cell must be air and the neighbour on this face must not be. A
                // neighbour that is already this gem, or whose registry path names another crystal
                // or a "ghostly" block, is passed over, so spikes do not sprout from existing
                // crystals.
                if (world.func_175623_d(start) && !world.func_175623_d(neighbor)) {
                    if (nBlock == block ||
                            nBlock.getRegistryName().func_110623_a().contains("citrine") ||
                            nBlock.getRegistryName().func_110623_a().contains("peridot") ||
                            nBlock.getRegistryName().func_110623_a().contains("ruby") ||
                            nBlock.getRegistryName().func_110623_a().contains("sapphire") ||
                            nBlock.getRegistryName().func_110623_a().contains("tourmaline") ||
                            nBlock.getRegistryName().func_110623_a().contains("ghostly"))
                        continue;
                    anchor = start;
                    // The face's unit vector points from the air cell toward the wall it touches.
                    normal = new Vec3d(face.func_176730_m());
                    break;
                }
            }

            if (anchor == null) continue;

            int length = 4 + random.nextInt(6);
            // Negating the normal aims the spike away from the wall. The random x and z offsets
            // fall in [-0.7, 0.3) and the upward offset in [0.2, 1.1), so spikes lean upward and
            // toward negative x and z before the vector is normalised.
            Vec3d direction = normal.func_186678_a(-1D).func_72441_c((random.nextDouble() - 0.7), 0.2 + random.nextDouble() * 0.9, (random.nextDouble() - 0.7)).func_72432_b();

            for (int l = 0; l < length; l++) {
                double t = (double) l / length;
                // The scale shrinks along the spike. With length 5, step 0 has scale 1.0 and
                // radius 2. Step 2 (t = 0.4) has scale about 0.81 and radius 2, so cells up to
                // about 1.62 away are filled. Step 4 (t = 0.8) has scale about 0.33 and radius 1,
                // so only the centre cell remains.
                double scale = 1.0 - Math.pow(t, 1.8);
                // The cast truncates, so the 1.5 floor gives a minimum radius of 1 and 2.8 gives
                // at most 2.
                int radius = (int) Math.max(1.5, 2.8 * scale);

                double cx = anchor.func_177958_n() + direction.field_72450_a * l;
                double cy = anchor.func_177956_o() + direction.field_72448_b * l;
                double cz = anchor.func_177952_p() + direction.field_72449_c * l;

                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dy = -radius; dy <= radius; dy++) {
                        for (int dz = -radius; dz <= radius; dz++) {
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            if (dist <= radius * scale) {
                                BlockPos pos = new BlockPos(cx + dx, cy + dy, cz + dz);
                                if (!world.func_175667_e(pos)) continue;
                                IBlockState state = world.func_180495_p(pos);
                                Block current = state.func_177230_c();

                                // Only air or that single vanilla block is overwritten, and never
                                // any crystal or ghostly block, so overlapping spikes of different
                                // gems keep each other's blocks.
                                if ((world.func_175623_d(pos) || current == Blocks.field_150348_b) &&
                                        current != block &&
                                        !current.getRegistryName().func_110623_a().contains("citrine") &&
                                        !current.getRegistryName().func_110623_a().contains("ruby") &&
                                        !current.getRegistryName().func_110623_a().contains("peridot") &&
                                        !current.getRegistryName().func_110623_a().contains("sapphire") &&
                                        !current.getRegistryName().func_110623_a().contains("tourmaline") &&
                                        !current.getRegistryName().func_110623_a().contains("ghostly")) {
                                    world.func_180501_a(pos, block.func_176223_P(), 2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void generateWaterfalls(World world, Random random, int chunkX, int chunkZ) {
        // Only one chunk in ten gets waterfalls, with one or two attempts each.
        if (random.nextInt(10) != 0) return;
        int spawnAttempts = 1 + random.nextInt(2);

        for (int i = 0; i < spawnAttempts; i++) {
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            int y = 60 + random.nextInt(70);
            BlockPos startPos = new BlockPos(x, y, z);

            // move down to the first non-air block
            while (y > 15 && world.func_175623_d(startPos)) {
                y--;
                startPos = new BlockPos(x, y, z);
            }

            // After the downward scan, startPos sits on the first non-air block (or at y 15), and
            // this steps one above it. That cell is not rechecked for air before the source is
            // placed.
            startPos = startPos.func_177984_a();
            if (!world.func_175667_e(startPos)) continue;

            // find adjacent solid wall
            EnumFacing attachedFace = null;
            BlockPos solidNeighbor = null;
            // Only the four horizontal sides are searched, and only hard stone counts as a wall;
            // without such a neighbour the attempt places nothing.
            for (EnumFacing dir : new EnumFacing[]{EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST}) {
                BlockPos check = startPos.func_177972_a(dir);
                if (!world.func_175667_e(check)) continue;
                Block block = world.func_180495_p(check).func_177230_c();
                if (block == BlockHardStone.block) {
                    attachedFace = dir;
                    solidNeighbor = check;
                    break;
                }
            }

            if (attachedFace == null) continue;

            IBlockState waterfall = BlockBioluminescentWater.block.func_176223_P();
            world.func_180501_a(startPos, waterfall, 2); // place the source block next to the wall

            // The column is 8 to 17 blocks tall and ends early at the first unloaded or non-air
            // cell, so it never overwrites terrain.
            int fallHeight = 8 + random.nextInt(10);
            for (int fall = 1; fall <= fallHeight; fall++) {
                // the source sits on the floor, so the column stands up from it along the wall
                BlockPos fallPos = startPos.func_177981_b(fall);
                if (!world.func_175667_e(fallPos)) break;
                if (!world.func_175623_d(fallPos)) break;
                world.func_180501_a(fallPos, waterfall, 2);
            }
        }
    }

    private void generateMithrilStreaks(World world, Random random, int chunkX, int chunkZ) {
        // Runs in one chunk of three. Streaks start between y 8 and 47 and run 20 to 49 steps.
        if (random.nextInt(3) != 0) return; // lower chance per chunk
        int attempts = 1 + random.nextInt(2); // 1–2 streaks per chunk

        for (int i = 0; i < attempts; i++) {
            int startX = chunkX + random.nextInt(16);
            int startZ = chunkZ + random.nextInt(16);
            int startY = 8 + random.nextInt(40);

            // Before normalising, the vertical part lies in [-0.06, 0.24) while x and z lie in
            // [-0.5, 0.5), so veins run mostly level with a slight upward drift.
            Vec3d dir = new Vec3d((random.nextDouble() - 0.5), (random.nextDouble() - 0.2) * 0.3, // keep vertical direction modest
                    (random.nextDouble() - 0.5)).func_72432_b();
            int length = 20 + random.nextInt(30);
            double curveIntensity = 0.15 + random.nextDouble() * 0.15; // adds natural bending

            double cx = startX;
            double cy = startY;
            double cz = startZ;

            for (int l = 0; l < length; l++) {
                // introduce small curves/randomness each step
                dir = dir.func_72441_c((random.nextDouble() - 0.5) * curveIntensity, (random.nextDouble() - 0.5) * (curveIntensity * 0.5), (random.nextDouble() - 0.5) * curveIntensity).func_72432_b();

                cx += dir.field_72450_a;
                cy += dir.field_72448_b;
                cz += dir.field_72449_c;

                // The BlockPos constructor floors the double position, so several steps can land
                // in the same cell.
                BlockPos center = new BlockPos(cx, cy, cz);
                if (!world.func_175667_e(center)) continue;

                // Radius is 2 one time in three, otherwise 1. A radius-1 blob covers the centre
                // and its six face neighbours, since diagonals lie farther than 1 away.
                int radius = 1 + (random.nextInt(3) == 0 ? 1 : 0);

                // sphere blob generation
                for (int dx = -radius; dx <= radius; dx++)
                    for (int dy = -radius; dy <= radius; dy++)
                        for (int dz = -radius; dz <= radius; dz++) {
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            if (dist > radius) continue;

                            BlockPos pos = center.func_177982_a(dx, dy, dz);
                            if (!world.func_175667_e(pos)) continue;

                            IBlockState current = world.func_180495_p(pos);
                            Block currentBlock = current.func_177230_c();

                            // only replace solid blocks, leaving crystals intact
                            if (!world.func_175623_d(pos) && current.func_185904_a().func_76220_a() && currentBlock != BlockPinkTourmaline.block && currentBlock != BlockRuby.block && currentBlock != BlockCitrine.block && currentBlock != BlockPeridot.block) {
                                world.func_180501_a(pos, BlockMithrilOre.block.func_176223_P(), 2);
                            }
                        }
            }
        }
    }

    private void generateGhostblossom(World world, Random random, int chunkX, int chunkZ) {
        // Four grove-only attempts from y 90 to 119. Each scans down at most 50 blocks and plants
        // a single flower on the first air cell above black moss.
        for (int attempts = 0; attempts < 4; attempts++) {
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            int y = 90 + random.nextInt(30);
            BlockPos top = new BlockPos(x, y, z);

            Biome biome = world.func_180494_b(top);
            if (biome != Biome.field_185377_q.func_82594_a(new ResourceLocation("teknology:ghostblossom_grove")))
                continue;

            for (int dy = 0; dy < 50; dy++) {
                BlockPos currentPos = top.func_177979_c(dy);
                // An unloaded cell ends the scan for this attempt instead of skipping past it.
                if (!world.func_175667_e(currentPos)) break;

                IBlockState below = world.func_180495_p(currentPos.func_177977_b());
                Block belowBlock = below.func_177230_c();

                if (belowBlock == BlockBlackMoss.block && world.func_175623_d(currentPos)) {
                    world.func_180501_a(currentPos, BlockGhostblossom.block.func_176223_P(), 2);
                    break;
                }
            }
        }
    }

    private void generateGhostlySporeBlossom(World world, Random random, int chunkX, int chunkZ) {
        // Three to five attempts start between y 60 and 109 and place blossoms hanging under a
        // ceiling.
        int attempts = 3 + random.nextInt(3); // 3–5 per chunk
        for (int i = 0; i < attempts; i++) {
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            int y = 60 + random.nextInt(50);

            BlockPos pos = new BlockPos(x, y, z);
            Biome biome = world.func_180494_b(pos);
            if (biome != Biome.field_185377_q.func_82594_a(new ResourceLocation("teknology:ghostblossom_grove")))
                continue;

            // move up through air to find the ceiling
            while (pos.func_177956_o() < world.func_72800_K() && world.func_175623_d(pos)) {
                pos = pos.func_177984_a();
            }

            BlockPos placePos = pos.func_177977_b();
            if (!world.func_175623_d(placePos)) continue;

            IBlockState ceiling = world.func_180495_p(placePos.func_177984_a());
            // The block above must present a solid downward face, so blossoms never hang from air
            // or partial blocks.
            if (!ceiling.isSideSolid(world, placePos.func_177984_a(), EnumFacing.DOWN)) continue;

            world.func_180501_a(placePos, BlockGhostlySporeBlossom.block.func_176223_P(), 2);
        }
    }

    private void generateGhostlyTrees(World world, Random random, int chunkX, int chunkZ) {
        // Two grove-only attempts start between y 70 and 129 and drop to the ground before handing
        // off to the tree generator.
        for (int attempts = 0; attempts < 2; attempts++) {
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            int y = 70 + random.nextInt(60);
            BlockPos start = new BlockPos(x, y, z);

            Biome biome = world.func_180494_b(start);
            if (biome != Biome.field_185377_q.func_82594_a(new ResourceLocation("teknology:ghostblossom_grove")))
                continue;

            // find ground
            BlockPos pos = start;
            // Descends while the cell below is air, stopping at y 5, so pos ends up resting on the
            // first block beneath the start.
            while (y > 5 && world.func_175623_d(pos.func_177977_b())) {
                pos = pos.func_177977_b();
                y--;
            }

            // check if soil is valid
            Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
            // Trees grow only on black moss or hard stone. A start already inside terrain keeps
            // its original pos and is judged by the block beneath it.
            if (soil != BlockBlackMoss.block && soil != BlockHardStone.block)
                continue;

            // generate tree
            WorldGenGhostlyTree treeGen = new WorldGenGhostlyTree(true);
            treeGen.func_180709_b(world, random, pos);
        }
    }

    private void generateHardStoneDiamondStreaks(World world, Random random, int chunkX, int chunkZ) {
        // Runs in one chunk of three, with one or two grove-only streaks starting between y 20 and
        // 79.
        if (random.nextInt(3) != 0) return; // controls how often streaks appear
        int attempts = 1 + random.nextInt(2);

        for (int i = 0; i < attempts; i++) {
            int x = chunkX + random.nextInt(16);
            int z = chunkZ + random.nextInt(16);
            int y = 20 + random.nextInt(60);
            BlockPos start = new BlockPos(x, y, z);

            // Only generate inside Ghostblossom Grove biome
            if (world.func_180494_b(start) != Biome.field_185377_q.func_82594_a(new ResourceLocation("teknology:ghostblossom_grove")))
                continue;

            // Pick a starting direction for this streak
            Vec3d dir = new Vec3d(random.nextDouble() - 0.5, random.nextDouble() - 0.5, random.nextDouble() - 0.5).func_72432_b();

            // Streaks are 12 to 26 steps long and bend by 0.12 to 0.22 per step.
            int length = 12 + random.nextInt(15);
            double curveIntensity = 0.12 + random.nextDouble() * 0.1;
            double cx = x, cy = y, cz = z;

            for (int l = 0; l < length; l++) {
                // gentle randomness for natural curves
                dir = dir.func_72441_c((random.nextDouble() - 0.5) * curveIntensity, (random.nextDouble() - 0.5) * curveIntensity, (random.nextDouble() - 0.5) * curveIntensity).func_72432_b();

                cx += dir.field_72450_a;
                cy += dir.field_72448_b;
                cz += dir.field_72449_c;

                BlockPos center = new BlockPos(cx, cy, cz);
                if (!world.func_175667_e(center)) continue;

                // The radius is 2 one time in four, otherwise 1.
                int radius = 1 + (random.nextInt(4) == 0 ? 1 : 0); // sometimes 2 blocks wide

                // creates small ore pocket
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dy = -radius; dy <= radius; dy++) {
                        for (int dz = -radius; dz <= radius; dz++) {
                            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            if (dist > radius) continue;

                            BlockPos pos = center.func_177982_a(dx, dy, dz);
                            if (!world.func_175667_e(pos)) continue;

                            IBlockState state = world.func_180495_p(pos);
                            state.func_177230_c();

                            if (!world.func_175623_d(pos) && state.func_185904_a().func_76220_a()) {
                                // replace most solid blocks, skipping a few
                                if (random.nextFloat() < 0.85f) {
                                    world.func_180501_a(pos, BlockHardStoneDiamondOre.block.func_176223_P(), 2);
                                }
                            }
                        }
                    }
                }

                // exposed hard stone at the center becomes ore
                EnumFacing[] faces = EnumFacing.values();
                // If the centre cell is still hard stone and any of its six neighbours is air, it
                // becomes ore. Once replaced, later faces no longer match, so it is set at most
                // once per step.
                for (EnumFacing face : faces) {
                    BlockPos side = center.func_177972_a(face);
                    if (world.func_175623_d(side) && world.func_180495_p(center).func_177230_c() == BlockHardStone.block) {
                        world.func_180501_a(center, BlockHardStoneDiamondOre.block.func_176223_P(), 2);
                    }
                }
            }
        }
    }
}
