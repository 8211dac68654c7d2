// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Minecraft's cauldron also fills, empties, takes rain and acts on entities that touch it; this
 * stub keeps only the level property.
 */
public class BlockCauldron extends Block {
	public static final PropertyInteger field_176591_a = PropertyInteger.func_177719_a("level", 0, 3);

	public BlockCauldron() {
		super(Material.field_151573_f, MapColor.field_151665_m);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176591_a, 0));
	}

	public boolean func_149662_c(IBlockState state) { return false; }
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149740_M(IBlockState state) { return true; }
	public int func_180641_l(IBlockState state, World world, BlockPos pos) { return state.func_177229_b(field_176591_a); }
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176591_a, meta & 3); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176591_a); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[]{field_176591_a}); }
}
