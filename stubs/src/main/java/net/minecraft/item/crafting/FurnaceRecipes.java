// Stand-in for net.minecraft.item.crafting (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	/**
	 * Starts empty, unlike Minecraft, whose constructor registers every vanilla smelting recipe; a
	 * conflicting input is also dropped here without Forge's log message.
	 */
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

	public static FurnaceRecipes func_77602_a() {
		return SMELTING_BASE;
	}

	public static FurnaceRecipes instance() {
		return SMELTING_BASE;
	}

	public void func_151396_a(Item input, ItemStack stack, float experience) {
		func_151394_a(new ItemStack(input, 1, 32767), stack, experience);
	}

	public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
		if (!func_151395_a(input).func_190926_b())
			return;
		smeltingList.put(input, stack);
		experienceList.put(stack, experience);
	}

	public void addSmeltingRecipe(ItemStack input, ItemStack stack, float experience) {
		func_151394_a(input, stack, experience);
	}

	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
			if (compareItemStacks(stack, e.getKey()))
				return e.getValue();
		return ItemStack.field_190927_a;
	}

	private boolean compareItemStacks(ItemStack a, ItemStack b) {
		return b.func_77973_b() == a.func_77973_b() && (b.func_77960_j() == 32767 || b.func_77960_j() == a.func_77960_j());
	}
}
