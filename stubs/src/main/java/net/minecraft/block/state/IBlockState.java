// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Block func_177230_c();

	Material func_185904_a();

	boolean func_185913_b();

	boolean func_185917_h();

	boolean func_185914_p();

	boolean func_185896_q();

	int func_185906_d();

	IBlockState func_185907_a(Rotation rot);

	AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

	AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

	float func_185887_b(World world, BlockPos pos);

	void func_189546_a(World world, BlockPos pos, Block block, BlockPos fromPos);

	boolean func_189547_a(World world, BlockPos pos, int id, int param);

	boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);

	int getLightValue(IBlockAccess world, BlockPos pos);
}
