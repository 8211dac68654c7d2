// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// Stand-in helper (not a Minecraft class): the four side connections shared by fences, walls and panes.
abstract class BlockConnected extends Block {
	static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	static final PropertyBool WEST = PropertyBool.func_177716_a("west");

	BlockConnected(Material material, MapColor color) {
		super(material, color);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(NORTH, false).func_177226_a(EAST, false).func_177226_a(SOUTH, false).func_177226_a(WEST, false));
	}

	protected boolean connectsTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
		IBlockState other = world.func_180495_p(pos.func_177972_a(facing));
		// Joins only this very block or a solid neighbour side; Minecraft also joins other blocks
		// of the same kind, for example glass panes to iron bars.
		return other.func_177230_c() == this || other.isSideSolid(world, pos.func_177972_a(facing), facing.func_176734_d());
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_177226_a(NORTH, connectsTo(world, pos, EnumFacing.NORTH)).func_177226_a(EAST, connectsTo(world, pos, EnumFacing.EAST))
				.func_177226_a(SOUTH, connectsTo(world, pos, EnumFacing.SOUTH)).func_177226_a(WEST, connectsTo(world, pos, EnumFacing.WEST));
	}

	/**
	 * The bounding box stays Block's full cube, unlike Minecraft's narrower fence, wall and pane
	 * shapes.
	 */
	public boolean func_149662_c(IBlockState state) { return false; }
	public boolean func_149686_d(IBlockState state) { return false; }
	public int func_176201_c(IBlockState state) { return 0; }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[]{NORTH, EAST, SOUTH, WEST}); }
}
