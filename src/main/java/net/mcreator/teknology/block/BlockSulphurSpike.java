/*
 * Adds a sulphur spike block and a world generator that grows spike columns on sulphur. init
 * registers this element as a generator. For each chunk in dimension 1, generate picks about half
 * the columns, finds the topmost sulphur block exposed to air and skips spots beside existing
 * spikes. It then stacks up to four spikes into air. BlockCustom keeps columns attached: placement
 * and neighbour updates require a run of spikes ending on sulphur and break the block with drops
 * otherwise. Its PART property is worked out from neighbours when the state is read, never stored.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockSulphurSpike extends ElementsTeknologyMod.ModElement implements IWorldGenerator {
	@GameRegistry.ObjectHolder("teknology:sulphur_spike")
	public static final Block block = null;
	public BlockSulphurSpike(ElementsTeknologyMod instance) {
		super(instance, 1641);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sulphur_spike"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	@Override
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerWorldGenerator(this, 0);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:sulphur_spike", "inventory"));
	}
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Spikes only generate in dimension 1
		if (world.field_73011_w.getDimension() != 1)
			return;
		// Chunk coordinates become block coordinates; chunk 3 covers x 48 through 63.
		int baseX = chunkX * 16;
		int baseZ = chunkZ * 16;

		for (int localX = 0; localX < 16; localX++) {
			for (int localZ = 0; localZ < 16; localZ++) {
				// Each of the 256 columns has a 1 in 2 chance, so about 128 are tried per chunk.
				if (random.nextInt(2) == 0) {
					int posX = baseX + localX;
					int posZ = baseZ + localZ;
					// Find the topmost sulphur block with air above it
					BlockPos pos = null;
					// Scans y from 255 down to 2; y 1 and 0 are never checked.
					for (int yy = 255; yy > 1; yy--) {
						BlockPos testpos = new BlockPos(posX, yy, posZ);
						if (world.func_180495_p(testpos).func_177230_c() == BlockSulphur.block) {
							if (world.func_175623_d(testpos.func_177984_a())) {
								pos = testpos;
								break;
							}
							}
					}
					if (pos == null)
						continue;
					// Skip spots next to an existing spike
					boolean possible = true;
					// Checks the four horizontal neighbours both at the base level and one block
					// up, where a neighbouring spike would stand.
					for (EnumFacing iterator : EnumFacing.field_176754_o) {
						BlockPos pos2 = pos.func_177972_a(iterator);
						if (world.func_180495_p(pos2.func_177984_a()).func_177230_c() == BlockSulphurSpike.block
								|| world.func_180495_p(pos2).func_177230_c() == BlockSulphurSpike.block) {
							possible = false;
							break;
						}
					}
					if (!possible)
						continue;
					// nextInt(4) gives 0 to 3, so a column is 1 to 4 spikes tall.
					int h = 1 + random.nextInt(4);
					for (int y = 1; y <= h; y++) {
						BlockPos pos3 = pos.func_177981_b(y);
						// Stops at the first non-air block, so a column can end up shorter than h.
						if (world.func_175623_d(pos3)) {
							// Flag 2 sends the change to clients without flag 1's neighbour
							// notification, so generated spikes do not trigger each other's
							// checks.
							world.func_180501_a(pos3, BlockSulphurSpike.block.func_176223_P(), 2);
						} else
							break;
					}

				}
			}
		}
	}
	public static class BlockCustom extends Block {
		/**
		 * Values 0 to 3, chosen by func_176221_a for the spike's place in its column.
		 */
		public static final PropertyInteger PART = PropertyInteger.func_177719_a("part", 0, 3);

		public BlockCustom() {
			super(Material.field_151576_e);
			this.func_149663_c("sulphur_spike");
			this.func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			this.func_149711_c(1.0f);
			this.func_149752_b(10f);
			this.func_149715_a(0f);
			this.func_149713_g(0);
			this.func_149647_a(CreativeTabs.field_78031_c);
			// Default state has PART 0, which func_176203_a also returns for every meta.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PART, 0));
		}
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, PART);
		}
		// A spike column must rest on a sulphur block
		private boolean canStay(World world, BlockPos pos) {
			// Walks down through any spikes to the first other block. For spikes at y 68 to 70 on
			// sulphur at 67, a check from 70 ends at 67 and passes.
			BlockPos check = pos.func_177977_b();
			while (world.func_180495_p(check).func_177230_c()==this) {
				check = check.func_177977_b();
			}
			return world.func_180495_p(check).func_177230_c()==BlockSulphur.block;
		}
		@Override
		public boolean func_176196_c(World world, BlockPos pos) {
			return canStay(world, pos);
		}

		@Override
		public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
			// Destroying with drops notifies neighbours in turn, so when the base goes, the spikes
			// above fail the check one after another.
			if (!canStay(world, pos))
				world.func_175655_b(pos, true);
		}

		// Picks the model part from the spike blocks above and below
		@Override
		public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
			boolean above = world.func_180495_p(pos.func_177984_a()).func_177230_c() == this;
			boolean below = world.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
			int part;
			// For a four-high column from the bottom this gives 0, 2, 1, 3: the base has only a
			// spike above, the second has spikes two above, the third has the top right above, and
			// the top has none above. Three high gives 0, 1, 3.
			if (!above && !below)
				part = 3;
			else if (!above && below)
				part = 3;
			else if (above && !below)
				part = 0;
			else if (world.func_180495_p(pos.func_177981_b(2)).func_177230_c().equals(this))
				part = 2;
			else
				part = 1;
			return state.func_177226_a(PART, part);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// PART is always recomputed from neighbours, so nothing is stored in metadata.
			return 0;
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			return func_176223_P();
		}
		
		@Override
		public boolean func_149662_c(IBlockState state) {
			// Both this and the next override return false for every state.
			return false;
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		@Override
		public BlockRenderLayer func_180664_k() {
			// Plain cutout rather than the mipped layer the stairs and slab use.
			return BlockRenderLayer.CUTOUT;
		}

		
	}
	
}
