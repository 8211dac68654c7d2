/*
 * Registers a sulphur brick slab as two blocks, a half slab and a full double slab, plus one
 * ItemSlab that places the half and stacks it into the double. initElements only queues suppliers.
 * The item supplier reads the static holder fields, which the registry fills once the blocks
 * exist, so it relies on both blocks being registered first. The nested BlockCustom serves both
 * forms. Its Double subclass flips the double flag, which decides whether a half property exists,
 * how metadata maps to state and how faces hide neighbours.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockSulphurBrickSlab extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:sulphur_brick_slab")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("teknology:sulphur_brick_slab_double")
	public static final Block block_slab_double = null;
	public BlockSulphurBrickSlab(ElementsTeknologyMod instance) {
		super(instance, 1612);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sulphur_brick_slab"));
		elements.blocks.add(() -> new BlockCustom.Double().setRegistryName("sulphur_brick_slab_double"));
		// The casts hold because both holders receive BlockCustom instances, which extend
		// BlockSlab. The item takes the half slab's name, so the double slab has no item of its
		// own.
		elements.items.add(() -> new ItemSlab(block, (BlockSlab) block, (BlockSlab) block_slab_double).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:sulphur_brick_slab", "inventory"));
	}
	public static class BlockCustom extends BlockSlab {
		public BlockCustom() {
			super(Material.field_151576_e);
			this.func_149663_c("sulphur_brick_slab");
			this.func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			this.func_149711_c(1.5f);
			this.func_149752_b(15f);
			this.func_149715_a(0f);
			this.func_149713_g(255);
			this.func_149647_a(CreativeTabs.field_78030_b);
			// Starts from the container's base state with the single variant. Only the half slab
			// sets its half to BOTTOM, because the double's container has no half property and
			// setting a property a container lacks throws.
			IBlockState defstate = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);
			if (!this.func_176552_j()) {
				defstate = defstate.func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
			}
			this.func_180632_j(defstate);
			// True for the half slab and false for the double, the inverse of the double flag.
			this.field_149783_u = !this.func_176552_j();
		}
		/**
		 * One-valued property, so the slab has a variant to report through func_176551_l and
		 * func_185674_a. It never adds metadata.
		 */
		public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);
		
		
		@Override
		public Item func_180660_a(IBlockState state, Random random, int fortune) {
			// Both forms answer with the half slab's item from the static holder rather than from
			// this block.
			return Item.func_150898_a(block);
		}
		
		public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
			return new ItemStack(block);
		}
		
		@Override
		protected BlockStateContainer func_180661_e() {
			// The double's container holds only VARIANT, so it has a single state. The half's
			// container also carries the top/bottom half.
			return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[]{VARIANT})
					: new BlockStateContainer(this, new IProperty[]{BlockSlab.field_176554_a, VARIANT});
		}
		
		@Override
		public IBlockState func_176203_a(int meta) {
			// The meta is taken modulo the number of halves and picks a half by ordinal, so with
			// two halves meta 3 gives the same half as meta 1. The double ignores meta.
			return this.func_176552_j() ? this.func_176223_P()
					: this.func_176223_P().func_177226_a(BlockSlab.field_176554_a,
							BlockSlab.EnumBlockHalf.values()[meta % BlockSlab.EnumBlockHalf.values().length]);
		}
		
		@Override
		public int func_176201_c(IBlockState state) {
			// Inverse of func_176203_a: the half's ordinal, so the two round-trip. The double
			// always stores 0.
			return this.func_176552_j() ? 0 : ((BlockSlab.EnumBlockHalf) state.func_177229_b(BlockSlab.field_176554_a)).ordinal();
		}
		
		@Override
		public String func_150002_b(int meta) {
			// Every meta gives the block's own name, since there is only one variant.
			return super.func_149739_a();
		}
		
		@Override
		public IProperty<?> func_176551_l() {
			return VARIANT;
		}
		
		@Override
		public Comparable<?> func_185674_a(ItemStack stack) {
			return Variant.DEFAULT;
		}
		
		/**
		 * Double flag read by the constructor and the state methods: false here and true in
		 * Double.
		 */
		public boolean func_176552_j() {
			return false;
		}
		
		@Override
		public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
			// A double slab fills its cell, so every face hides the neighbour's face. The half
			// slab leaves that to BlockSlab.
			if (this.func_176552_j()) {
				return true;
			} else {
				return super.doesSideBlockRendering(state, world, pos, face);
			}
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT_MIPPED;
		}
		
		public enum Variant implements IStringSerializable {
			DEFAULT;

			@Override
			public String func_176610_l() {
				return "default";
			}
		}
		
		/**
		 * Reuses all of BlockCustom's setup; only the flag differs, and it is registered as
		 * sulphur_brick_slab_double.
		 */
		public static class Double extends BlockCustom {
			@Override
			public boolean func_176552_j() {
				return true;
			}
		}
	}
	
}
