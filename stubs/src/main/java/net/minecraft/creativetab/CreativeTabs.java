// Stand-in for net.minecraft.creativetab (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CreativeTabs {
	public static final List<CreativeTabs> TABS = new ArrayList<>();
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	public static final CreativeTabs field_78027_g = new CreativeTabs("search");

	private final int index;
	private final String tabLabel;
	private String backgroundTexture = "items.png";
	private ItemStack iconItemStack = ItemStack.field_190927_a;

	public CreativeTabs(String label) {
		this.tabLabel = label;
		synchronized (TABS) {
			this.index = TABS.size();
			TABS.add(this);
		}
	}

	public int func_78021_a() {
		return index;
	}

	public String func_78013_b() {
		return tabLabel;
	}

	public String func_78024_c() {
		return "itemGroup." + tabLabel;
	}

	public ItemStack func_78016_d() {
		return ItemStack.field_190927_a;
	}

	public ItemStack func_151244_d() {
		if (iconItemStack.func_190926_b())
			iconItemStack = func_78016_d();
		return iconItemStack;
	}

	public CreativeTabs func_78025_a(String texture) {
		this.backgroundTexture = texture;
		return this;
	}

	public String func_78015_f() {
		return backgroundTexture;
	}

	public boolean hasSearchBar() {
		return index == field_78027_g.index;
	}

	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			item.func_150895_a(this, items);
	}

	@Override
	public String toString() {
		return "CreativeTabs[" + tabLabel + "]";
	}
}
