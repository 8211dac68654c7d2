package net.mcreator.teknology.creativetab;

import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.fml.relauncher.Side;

import net.minecraft.item.ItemStack;
import net.minecraft.creativetab.CreativeTabs;

import net.mcreator.teknology.item.ItemRefinedTitanium;
import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class TabTeknologyMaterials extends ElementsTeknologyMod.ModElement {
	public TabTeknologyMaterials(ElementsTeknologyMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabteknologymaterials") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon depends on ItemRefinedTitanium.block being registered before the tab is
				// first drawn.
				return new ItemStack(ItemRefinedTitanium.block, (int) (1));
			}
		};
	}
	/**
	 * Null until initElements runs, like TabTeknology.tab.
	 */
	public static CreativeTabs tab;
}
