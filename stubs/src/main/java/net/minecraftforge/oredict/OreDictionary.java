// Stand-in for net.minecraftforge.oredict (Forge 14.23 for Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final List<String> idToName = new ArrayList<>();
	private static final Map<String, Integer> nameToId = new HashMap<>();
	private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<>();

	public static synchronized int getOreID(String name) {
		Integer id = nameToId.get(name);
		if (id == null) {
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(NonNullList.<ItemStack>func_191196_a());
		}
		return id;
	}

	public static synchronized String getOreName(int id) {
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	public static synchronized boolean doesOreNameExist(String name) {
		return nameToId.containsKey(name);
	}

	public static synchronized String[] getOreNames() {
		return idToName.toArray(new String[0]);
	}

	public static void registerOre(String name, Item ore) {
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, Block ore) {
		registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	public static synchronized void registerOre(String name, ItemStack ore) {
		if (name == null || name.isEmpty() || ore == null || ore.func_190926_b())
			return;
		// No OreRegisterEvent is posted here, unlike Forge.
		idToStack.get(getOreID(name)).add(ore.func_77946_l());
	}

	public static synchronized NonNullList<ItemStack> getOres(String name) {
		// Returns the live backing list, so callers can change the dictionary; Forge hands out an
		// unmodifiable view.
		return idToStack.get(getOreID(name));
	}

	public static synchronized int[] getOreIDs(ItemStack stack) {
		if (stack == null || stack.func_190926_b())
			return new int[0];
		List<Integer> ids = new ArrayList<>();
		for (int i = 0; i < idToStack.size(); i++)
			for (ItemStack ore : idToStack.get(i))
				if (itemMatches(ore, stack, false)) {
					ids.add(i);
					break;
				}
		int[] out = new int[ids.size()];
		for (int i = 0; i < out.length; i++)
			out[i] = ids.get(i);
		return out;
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (input.func_190926_b() && !target.func_190926_b() || !input.func_190926_b() && target.func_190926_b())
			return false;
		return target.func_77973_b() == input.func_77973_b()
				&& (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}

	public static boolean containsMatch(boolean strict, NonNullList<ItemStack> inputs, ItemStack... targets) {
		for (ItemStack input : inputs)
			for (ItemStack target : targets)
				if (itemMatches(target, input, strict))
					return true;
		return false;
	}
}
