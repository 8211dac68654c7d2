/*
 * Lets an anvil write scroll flags into the NBT of an ItemCelestialEdge stack. With the edge on
 * the left and a matching scroll on the right, the output is the left stack with one boolean tag
 * set, or all three for the ultimate scroll. Existing tags are kept, so applying several scrolls
 * one after another adds up their flags. The experience cost and the material use are both fixed
 * at 1.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemCelestialEdge;
import net.mcreator.teknology.item.ItemScrollofImplosion;
import net.mcreator.teknology.item.ItemScrollofResistance;
import net.mcreator.teknology.item.ItemScrollofTeleportation;
import net.mcreator.teknology.item.ItemUltimateScroll;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ScrollApplicationAnvilHandler {
	public ScrollApplicationAnvilHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		// If either slot is empty, the anvil keeps its normal behaviour.
		if (left.func_190926_b() || right.func_190926_b())
			return;
		if (left.func_77973_b() == ItemCelestialEdge.block) {
			ItemStack result = left.func_77946_l();
			// The result gets a fresh compound when func_77942_o reports none, so the later
			// func_77978_p calls have a tag to write into.
			if (!result.func_77942_o()) {
				result.func_77982_d(new NBTTagCompound());
			}
			boolean applied = false;
			if (right.func_77973_b() == ItemScrollofImplosion.block) {
				result.func_77978_p().func_74757_a("implosion", true);
				applied = true;
			}
			if (right.func_77973_b() == ItemScrollofResistance.block) {
				result.func_77978_p().func_74757_a("resistance", true);
				applied = true;
			}
			if (right.func_77973_b() == ItemScrollofTeleportation.block) {
				result.func_77978_p().func_74757_a("teleportation", true);
				applied = true;
			}
			if (right.func_77973_b() == ItemUltimateScroll.block) {
				result.func_77978_p().func_74757_a("implosion", true);
				result.func_77978_p().func_74757_a("resistance", true);
				result.func_77978_p().func_74757_a("teleportation", true);
				// The ultimate scroll sets all three flags in one step.
				applied = true;
			}

			// Without a matching scroll no output is set, so the event is left as it arrived.
			if (applied) {
				event.setOutput(result);
				// Only one scroll is used, even when the right stack holds more.
				event.setMaterialCost(1);
				event.setCost(1);
			}
		}

	}
}
