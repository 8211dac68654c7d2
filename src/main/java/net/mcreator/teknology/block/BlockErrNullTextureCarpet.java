/*
 * Registers a thin cloth block that behaves like a carpet: it has a box one sixteenth high, is
 * neither opaque nor a full cube, and can only be placed on a supporting block. canBlockStay is
 * the one support test, shared by placement, neighbour updates and onBlockAdded. If a neighbour
 * change leaves the carpet unsupported, it drops itself as an item and turns to air. If it is
 * added without support, it turns to air without a drop.
 */
package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPane;
import net.minecraft.block.BlockWall;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockErrNullTextureCarpet extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:err_null_texture_carpet")
	public static final Block block = null;

	public BlockErrNullTextureCarpet(ElementsTeknologyMod instance) {
		super(instance, 1307);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("err_null_texture_carpet"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:err_null_texture_carpet", "inventory"));
	}

	public static class BlockCustom extends Block {

		/**
		 * Covers the full width and depth of the block but only 0.0625 of its height, which is one
		 * sixteenth, the same outline as a vanilla carpet.
		 */
		protected static final AxisAlignedBB CARPET_AABB = new AxisAlignedBB(0, 0, 0, 1, 0.0625, 1);

		public BlockCustom() {
			super(Material.field_151580_n);
			func_149663_c("err_null_texture_carpet");
			func_149672_a(SoundType.field_185854_g);
			func_149711_c(0.1F);
			func_149752_b(1);
			func_149647_a(CreativeTabs.field_78031_c);
			// No properties are defined, so the default state is just the base state.
			func_180632_j(this.field_176227_L.func_177621_b());
		}

		// Basically do everything like a carpet
		@Override
		public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos) {
			return CARPET_AABB;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_176196_c(World worldIn, BlockPos pos) {
			// Placement uses the same support test as survival, so a carpet cannot be placed
			// anywhere it would break at once.
			return canBlockStay(worldIn, pos);
		}

		private boolean canBlockStay(World worldIn, BlockPos pos) {
			// Support is judged only from the block directly under pos. The checks run in order
			// and stop at the first match: a solid top, then the fence, wall and pane classes,
			// then another of this carpet stacked below, then liquid, then the box test.
			IBlockState below = worldIn.func_180495_p(pos.func_177977_b());
			Block blockBelow = below.func_177230_c();

			// Support carpet placement on tall blocks (fences, walls, etc.)
			if (below.func_185896_q()) {
				return true;
			}
			if (blockBelow instanceof BlockFence) {
				return true;
			}
			if (blockBelow instanceof BlockWall) {
				return true;
			}
			if (blockBelow instanceof BlockPane) {
				return true;
			}
			if (blockBelow == this) {
				return true;
			}

			// Liquids below also count as support
			if (blockBelow.func_149688_o(below).func_76224_d()) {
				return true;
			}

			// Allow placement on fences and similar partial-height blocks
			AxisAlignedBB bb = below.func_185900_c(worldIn, pos.func_177977_b());
			// This last test accepts any non-air block whose box top is above zero. For example, a
			// slab below has a box top of 0.5 and passes here even though its top is not solid.
			// The null check covers blocks that report no box.
			if (bb != null && bb.field_72337_e > 0 && !blockBelow.isAir(below, worldIn, pos.func_177977_b())) {
				return true;
			}

			return false;
		}

		@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
			if (!this.canBlockStay(worldIn, pos)) {
				// The drop is made with fortune 0 before the position is cleared, so a carpet that
				// loses its support leaves an item behind.
				this.func_176226_b(worldIn, pos, state, 0);
				worldIn.func_175698_g(pos);
			}
		}

		@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
			// Removed without drops if placed without support
			if (!this.canBlockStay(worldIn, pos)) {
				worldIn.func_175698_g(pos);
			}
		}
	}

}
