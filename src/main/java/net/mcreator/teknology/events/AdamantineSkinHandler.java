/*
 * Anvil recipe that marks any Adamantine armour piece with the sinful skin: combining it with the
 * sinful skin item gives a copy tagged adamantine_skin = "sinful", for one level and one skin
 * item.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemAdamantine;
import net.mcreator.teknology.item.ItemSinfulSkin;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AdamantineSkinHandler {
	public AdamantineSkinHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		if (left.func_190926_b() || right.func_190926_b())
			return;

		// Matches by armour class, so every Adamantine armour slot qualifies, unlike the
		// helmet-only skin handlers; the tag key also differs from their Skin key.
		boolean isArmor = left.func_77973_b() instanceof ItemAdamantine.ArmorCustom;
		boolean isSkinItem = right.func_77973_b() == ItemSinfulSkin.block;

		if (isArmor && isSkinItem) {
			ItemStack result = left.func_77946_l();

			if (!result.func_77942_o()) {
				result.func_77982_d(new NBTTagCompound());
			}
			result.func_77978_p().func_74778_a("adamantine_skin", "sinful");

			event.setOutput(result);
			event.setCost(1);
			event.setMaterialCost(1);
		}
	}
}
