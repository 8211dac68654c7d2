package net.mcreator.teknology.creativetab;

import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.fml.relauncher.Side;

import net.minecraft.item.ItemStack;
import net.minecraft.creativetab.CreativeTabs;

import net.mcreator.teknology.item.ItemTeknium;
import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class TabTeknology extends ElementsTeknologyMod.ModElement {
	public TabTeknology(ElementsTeknologyMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabteknology") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is created on each call, so ItemTeknium.block must be registered
				// by then.
				return new ItemStack(ItemTeknium.block, (int) (1));
			}
		};
	}
	/**
	 * Null until initElements runs; anything reading it earlier gets no tab.
	 */
	public static CreativeTabs tab;
}
