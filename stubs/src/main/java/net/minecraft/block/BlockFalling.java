// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {

	public static boolean field_149832_M;

	public BlockFalling() { super(Material.field_151595_p); }
	public BlockFalling(Material material) { super(material); }
}
