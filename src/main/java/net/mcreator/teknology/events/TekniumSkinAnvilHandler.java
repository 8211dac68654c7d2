/*
 * Anvil recipe that tags a copied Teknium Suit armor piece with a "teknium_skin" string chosen by
 * the skin item in the right slot, at a cost of one level and one skin item.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemBlackholeSkin;
import net.mcreator.teknology.item.ItemGalacticSkin;
import net.mcreator.teknology.item.ItemSilverSkin;
import net.mcreator.teknology.item.ItemTekniumSuit;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TekniumSkinAnvilHandler {

	public TekniumSkinAnvilHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		if (left.func_190926_b() || right.func_190926_b())
			return;

		// Any piece whose item is an ItemTekniumSuit.ArmorCustom qualifies, not just one fixed
		// item.
		boolean isArmor = left.func_77973_b() instanceof ItemTekniumSuit.ArmorCustom;

		if (!isArmor)
			return;

		// Stays null when the right item is none of the three skins, in which case no output is
		// set.
		String skin = null;

		if (right.func_77973_b() == ItemBlackholeSkin.block) {
			skin = "blackhole";
		} else if (right.func_77973_b() == ItemSilverSkin.block) {
			skin = "silver";
		} else if (right.func_77973_b() == ItemGalacticSkin.block) {
			skin = "galactic";
		}

		if (skin != null) {
			ItemStack result = left.func_77946_l();

			if (!result.func_77942_o()) {
				result.func_77982_d(new NBTTagCompound());
			}

			// Overwrites any earlier teknium_skin value on the copy.
			result.func_77978_p().func_74778_a("teknium_skin", skin);

			event.setOutput(result);
			event.setCost(1);
			event.setMaterialCost(1);
		}
	}
}
