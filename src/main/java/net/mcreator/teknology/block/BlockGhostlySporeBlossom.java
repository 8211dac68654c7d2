/*
 * Defines a ceiling-hung flower block that can only stay under a block whose downward face is
 * solid, plus its ItemBlock and inventory model. The placement checks and the neighbour-change
 * handler share that one above-block test. When the test fails, the neighbour handler passes the
 * position to func_175655_b with true. On the client it uses a thin box at the top of the cell. On
 * each func_180655_c call it scatters 175 slowly falling ParticleGhostblossomPetal particles
 * around the block.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.client.particle.ParticleGhostblossomPetal;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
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
public class BlockGhostlySporeBlossom extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:ghostly_spore_blossom")
	public static final Block block = null;

	public BlockGhostlySporeBlossom(ElementsTeknologyMod instance) {
		super(instance, 1013);
	}

	@Override
	public void initElements() {
		// Unlike the other elements, the registry name is set inside the BlockCustomFlower
		// constructor rather than on the supplier result.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:ghostly_spore_blossom", "inventory"));
	}
	public static class BlockCustomFlower extends BlockFlower {
		public BlockCustomFlower() {
			super();
			func_149672_a(SoundType.field_185850_c);
			func_149647_a(CreativeTabs.field_78031_c);
			func_149711_c(0f);
			func_149752_b(0f);
			func_149715_a(1f);
			func_149663_c("ghostly_spore_blossom");
			setRegistryName("ghostly_spore_blossom");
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
			// Adds exactly one stack of this block whatever the fortune value and without calling
			// the parent, so the drop is fixed.
			drops.add(new ItemStack(this));
		}

		@Override
		public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
			return new ItemStack(Item.func_150898_a(this), (int) (1), this.func_180651_a(state));
		}

		@Override
		public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
			return EnumPlantType.Cave;
		}

		@Override
		public EnumFlowerColor func_176495_j() {
			return EnumFlowerColor.YELLOW;		
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
			// Lists one stack for each EnumFlowerType matching YELLOW from func_176495_j, using
			// each type's func_176968_b value as the item damage.
			for (EnumFlowerType flowerType : EnumFlowerType.func_176966_a(this.func_176495_j())) {
				list.add(new ItemStack(this, 1, flowerType.func_176968_b()));
			}

		}

		@Override
		public boolean func_176196_c(World world, BlockPos pos) {
			BlockPos above = pos.func_177984_a();
			IBlockState stateAbove = world.func_180495_p(above);
			return stateAbove.isSideSolid(world, above, EnumFacing.DOWN);
		}

		@Override
		public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
			// Placement is accepted only against the underside of a block: side must be DOWN and
			// the block above must present a solid downward face.
			return side == EnumFacing.DOWN && this.func_176196_c(world, pos);
		}

		@Override
		public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
			BlockPos above = pos.func_177984_a();
			IBlockState stateAbove = world.func_180495_p(above);
			return stateAbove.isSideSolid(world, above, EnumFacing.DOWN);
		}

		@Override
		public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
			// Re-runs the same above-block check as placement, so removing or replacing the
			// supporting ceiling block leads to func_175655_b(pos, true) here.
			if (!this.func_180671_f(world, pos, state)) {
				world.func_175655_b(pos, true);
			}

		}

		/**
		 * Spans the full width and depth but only y 0.8 to 1.0, the top fifth of the cell,
		 * matching a flower hanging from the ceiling.
		 */
		private static final AxisAlignedBB CEILING_FLOWER_AABB = new AxisAlignedBB(0D, 0.8D, 0D, 1D, 1D, 1D);

		@SideOnly(Side.CLIENT)
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			return CEILING_FLOWER_AABB;
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
			int particleCount = 175;
			double radius = 50.0;
			double verticalOffsetFromCeiling = 3.5;

			for (int i = 0; i < particleCount; i++) {
				// Each offset is uniform in [-50, 50): rand 0.75 gives (0.75 - 0.5) * 2 * 50 = 25
				// blocks, so the particles fill a 100-block cube around the flower.
				double offsetX = (rand.nextDouble() - 0.5) * 2 * radius;
				double offsetY = (rand.nextDouble() - 0.5) * 2 * radius;
				double offsetZ = (rand.nextDouble() - 0.5) * 2 * radius;

				double px = pos.func_177958_n() + 0.5 + offsetX;
				// The cube's vertical centre sits 3.5 blocks below the block's y, while x and z
				// are shifted by 0.5 to centre on the block.
				double py = pos.func_177956_o() - verticalOffsetFromCeiling + offsetY;
				double pz = pos.func_177952_p() + 0.5 + offsetZ;

				// Particle motion (x, y, z)
				double motionX = 0;
				double motionY = -0.01;   // slowly falling spores
				double motionZ = 0;

				Minecraft.func_71410_x().field_71452_i.func_78873_a(
						new ParticleGhostblossomPetal(world, px, py, pz, motionX, motionY, motionZ));
			}
		}

	}

}
