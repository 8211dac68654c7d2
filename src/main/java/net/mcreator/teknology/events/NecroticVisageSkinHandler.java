/*
 * Lets the anvil restyle a Necrotic Visage helmet when one of four skin items is in the right
 * slot. The output is a copy of the helmet whose tag gets a Skin string naming that skin, at a
 * cost of one level and one skin item. The handler registers itself on the Forge event bus when
 * constructed.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemLuminaraSkin;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemTempestSkin;
import net.mcreator.teknology.item.ItemVectoriteSkin;
import net.mcreator.teknology.item.ItemVoidStarSkin;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class NecroticVisageSkinHandler {

	public NecroticVisageSkinHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();
		if (left.func_190926_b() || right.func_190926_b())
			return;

		if (left.func_77973_b() != ItemNecroticVisage.helmet)
			return;

		// Vectorite Skin
		if (right.func_77973_b() == ItemVectoriteSkin.block) {
			// Copying the whole stack keeps the helmet's enchantments and other tags. Setting Skin
			// overwrites any earlier skin, so a helmet holds only one at a time.
			ItemStack result = left.func_77946_l();

			// A stack with no tag yet gets an empty one first, because the Skin string is written
			// into the existing tag.
			if (!result.func_77942_o())
				result.func_77982_d(new NBTTagCompound());
			result.func_77978_p().func_74778_a("Skin", "vectorite");

			event.setOutput(result);
			event.setMaterialCost(1);
			event.setCost(1); // XP levels
		}

		// Void Star
		else if (right.func_77973_b() == ItemVoidStarSkin.block) {
			ItemStack result = left.func_77946_l();

			if (!result.func_77942_o())
				result.func_77982_d(new NBTTagCompound());
			result.func_77978_p().func_74778_a("Skin", "void_star");

			event.setOutput(result);
			event.setMaterialCost(1);
			event.setCost(1);
		}

		// Tempest Skin
		else if (right.func_77973_b() == ItemTempestSkin.block) {
			ItemStack result = left.func_77946_l();

			if (!result.func_77942_o())
				result.func_77982_d(new NBTTagCompound());
			result.func_77978_p().func_74778_a("Skin", "tempest");

			event.setOutput(result);
			event.setMaterialCost(1);
			event.setCost(1);
		}
		// Luminara Skin
		else if (right.func_77973_b() == ItemLuminaraSkin.block) {
			ItemStack result = left.func_77946_l();

			if (!result.func_77942_o())
				result.func_77982_d(new NBTTagCompound());
			result.func_77978_p().func_74778_a("Skin", "luminara");

			event.setOutput(result);
			event.setMaterialCost(1);
			event.setCost(1);
		}

	}
}
