// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// The stand-in does not simulate flow: the source state (level 0) is what gets placed; levels are kept as set.
public class BlockFluidClassic extends BlockFluidBase {
	protected boolean canCreateSources;

	public BlockFluidClassic(Fluid fluid, Material material) { super(fluid, material); }

	public void setCanCreateSources(boolean canCreateSources) { this.canCreateSources = canCreateSources; }

	public boolean isSourceBlock(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c() == this && state.func_177229_b(LEVEL) == 0;
	}
}
