// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;

/**
 * Lacks vanilla's use override, so slabs never merge into double slabs here.
 */
public class ItemSlab extends ItemBlock {
	private final BlockSlab singleSlab;
	private final BlockSlab doubleSlab;

	public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
		super(block);
		this.singleSlab = singleSlab;
		this.doubleSlab = doubleSlab;
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return singleSlab.func_150002_b(stack.func_77960_j());
	}
}
