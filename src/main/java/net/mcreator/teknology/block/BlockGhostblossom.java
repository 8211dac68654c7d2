package net.mcreator.teknology.block;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockGhostblossom extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:ghostblossom")
	public static final Block block = null;

	public BlockGhostblossom(ElementsTeknologyMod instance) {
		super(instance, 6011);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:ghostblossom", "inventory"));
	}

	// The flower of the Ghostblossom Grove: stands on Black Moss (placed by world/WorldGenStarbornCave) or on soil as flowers do
	public static class BlockCustomFlower extends BlockFlower {
		public BlockCustomFlower() {
			super();
			func_149672_a(SoundType.field_185850_c);
			func_149647_a(CreativeTabs.field_78031_c);
			func_149711_c(0f);
			func_149752_b(0f);
			func_149715_a(0f);
			func_149663_c("ghostblossom");
			setRegistryName("ghostblossom");
		}

		@Override
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 60;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(this));
		}

		@Override
		public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
			return new ItemStack(Item.func_150898_a(this), (int) (1), this.func_180651_a(state));
		}

		@Override
		public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
			return EnumPlantType.Plains;
		}

		@Override
		public EnumFlowerColor func_176495_j() {
			return EnumFlowerColor.YELLOW;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
			list.add(new ItemStack(this));
		}

		private boolean isBlackMoss(World world, BlockPos pos) {
			return world.func_180495_p(pos.func_177977_b()).func_177230_c() == BlockBlackMoss.block;
		}

		@Override
		public boolean func_176196_c(World world, BlockPos pos) {
			if (isBlackMoss(world, pos))
				return world.func_175623_d(pos);
			return super.func_176196_c(world, pos);
		}

		@Override
		public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
			if (isBlackMoss(world, pos))
				return true;
			return super.func_180671_f(world, pos, state);
		}
	}
}
