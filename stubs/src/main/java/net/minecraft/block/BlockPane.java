// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockPane extends BlockConnected {
	private final boolean canDrop;

	protected BlockPane(Material material, boolean canDrop) {
		super(material, material.func_151565_r());
		this.canDrop = canDrop;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Returns null where Minecraft returns the air item.
		return canDrop ? super.func_180660_a(state, rand, fortune) : null;
	}
}
