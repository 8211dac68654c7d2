// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		if (block != null && !Item.BLOCK_TO_ITEM.containsKey(block))
			Item.BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d() {
		return field_150939_a;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		IBlockState existing = worldIn.func_180495_p(pos);
		if (!existing.func_177230_c().func_176200_f(worldIn, pos))
			pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		// Unlike Minecraft, this stub skips the player's canPlayerEdit check and plays no
		// placement sound.
		if (stack.func_190926_b() || !worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)
				|| !field_150939_a.func_176198_a(worldIn, pos, facing)) // World.mayPlace: the block may stand there
			return EnumActionResult.FAIL;
		int meta = this.func_77647_b(stack.func_77960_j());
		IBlockState state = field_150939_a.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, player, hand);
		if (placeBlockAt(stack, player, worldIn, pos, facing, hitX, hitY, hitZ, state)) {
			stack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
		if (!world.func_180501_a(pos, newState, 11))
			return false;
		IBlockState state = world.func_180495_p(pos);
		// Minecraft also applies the stack's BlockEntityTag data to the new tile entity and fires
		// the placed-block advancement trigger; this stub only calls onBlockPlacedBy.
		if (state.func_177230_c() == field_150939_a)
			field_150939_a.func_180633_a(world, pos, state, player, stack);
		return true;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}
}
