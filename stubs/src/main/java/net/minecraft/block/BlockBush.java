// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockBush extends Block {
	protected BlockBush() { this(Material.field_151585_k); }

	protected BlockBush(Material material) {
		super(material);
		// Random ticking is switched on, but unlike Minecraft no random tick rechecks the soil
		// here; only neighbour changes do.
		this.func_149675_a(true);
	}

	/**
	 * Soil is judged only by its material, without the Forge canSustainPlant hook Minecraft uses.
	 */
	public boolean func_176196_c(World world, BlockPos pos) {
		return super.func_176196_c(world, pos) && func_185514_i(world.func_180495_p(pos.func_177977_b()));
	}

	protected boolean func_185514_i(IBlockState state) {
		Material m = state.func_185904_a();
		return m == Material.field_151577_b || m == Material.field_151578_c;
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
		this.func_176475_e(world, pos, state);
	}

	protected void func_176475_e(World world, BlockPos pos, IBlockState state) {
		if (!this.func_180671_f(world, pos, state)) {
			this.func_176226_b(world, pos, state, 0);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}

	public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
		return func_185514_i(world.func_180495_p(pos.func_177977_b()));
	}

	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) { return EnumPlantType.Plains; }

	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
	public boolean func_149662_c(IBlockState state) { return false; }
	public boolean func_149686_d(IBlockState state) { return false; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
}
