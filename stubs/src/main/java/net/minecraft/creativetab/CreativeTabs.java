// Stand-in for net.minecraft.creativetab (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CreativeTabs {
	public static final List<CreativeTabs> TABS = new ArrayList<>();
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	public static final CreativeTabs field_78027_g = new CreativeTabs("search");

	private final int index;
	private final String tabLabel;

	public CreativeTabs(String label) {
		this.tabLabel = label;
		synchronized (TABS) {
			this.index = TABS.size();
			TABS.add(this);
		}
	}

	/**
	 * Here this is a plain empty stack; in Minecraft the icon method is abstract and each tab
	 * supplies its own.
	 */
	public ItemStack func_78016_d() {
		return ItemStack.field_190927_a;
	}

	public boolean hasSearchBar() {
		return index == field_78027_g.index;
	}

	@Override
	public String toString() {
		return "CreativeTabs[" + tabLabel + "]";
	}
}
