// Stand-in for net.minecraft.enchantment (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment ench, ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound tag = list.func_150305_b(i);
			if (Enchantment.func_185262_c(tag.func_74765_d("id")) == ench)
				return tag.func_74765_d("lvl");
		}
		return 0;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		NBTTagList list = stack.func_77973_b() == Items.field_151134_bR ? stackStoredEnchantments(stack) : stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound tag = list.func_150305_b(i);
			Enchantment e = Enchantment.func_185262_c(tag.func_74765_d("id"));
			if (e != null)
				map.put(e, (int) tag.func_74765_d("lvl"));
		}
		return map;
	}

	private static NBTTagList stackStoredEnchantments(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new NBTTagList();
	}

	public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
		NBTTagList list = new NBTTagList();
		for (Map.Entry<Enchantment, Integer> e : enchMap.entrySet()) {
			if (e.getKey() == null)
				continue;
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74777_a("id", (short) Enchantment.func_185258_b(e.getKey()));
			tag.func_74777_a("lvl", (short) (int) e.getValue());
			list.func_74742_a(tag);
		}
		// For enchanted books the stored list is replaced whole here. Minecraft instead merges
		// each entry into the existing list, and on an empty map it removes "ench" rather than the
		// stored list.
		String key = stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "ench";
		if (list.func_82582_d()) {
			if (stack.func_77942_o())
				stack.func_77978_p().func_82580_o(key);
		} else if (!stack.func_190926_b()) {
			if (stack.func_77978_p() == null)
				stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74782_a(key, list);
		}
	}
}
