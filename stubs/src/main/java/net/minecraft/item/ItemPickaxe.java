// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool {
	protected ItemPickaxe(Item.ToolMaterial material) {
		// Passes an empty set of effective blocks where vanilla passes its fixed list of
		// stone-type blocks.
		super(1.0F, -2.8F, material, Collections.<Block>emptySet());
		setHarvestLevel("pickaxe", material.func_77996_d());
	}

	@Override
	public boolean func_150897_b(IBlockState blockIn) {
		int level = blockIn.func_177230_c().getHarvestLevel(blockIn);
		if ("pickaxe".equals(blockIn.func_177230_c().getHarvestTool(blockIn)))
			return field_77862_b.func_77996_d() >= level;
		Material material = blockIn.func_185904_a();
		return material == Material.field_151576_e || material == Material.field_151573_f || material == Material.field_151574_g;
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		Material material = state.func_185904_a();
		return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.func_150893_a(stack, state) : field_77864_a;
	}
}
