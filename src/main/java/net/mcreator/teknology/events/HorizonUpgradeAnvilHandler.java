/*
 * Turns three specific items into their upgraded forms in the anvil when a horizon upgrade card is
 * in the right slot. The handler registers itself on the Forge event bus when constructed. For
 * each matching pair it sets the output, a cost of five levels and one card consumed, and it sets
 * nothing for any other pair.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemAntimatterRailgun;
import net.mcreator.teknology.item.ItemEmpyreusSpear;
import net.mcreator.teknology.item.ItemHorizonUpgradeCard;
import net.mcreator.teknology.item.ItemSingularityCataclysmRailgun;
import net.mcreator.teknology.item.ItemSpearOfTheEventHorizon;
import net.mcreator.teknology.item.ItemSupernovaTome;
import net.mcreator.teknology.item.ItemVectoringTome;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HorizonUpgradeAnvilHandler {

	public HorizonUpgradeAnvilHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft(); // main input
		ItemStack right = event.getRight(); // upgrade material

		// An empty slot on either side means there is no recipe, so the handler returns before
		// comparing items.
		if (left.func_190926_b() || right.func_190926_b())
			return;

		boolean isSpear = left.func_77973_b() == ItemEmpyreusSpear.block;
		boolean isRailgun = left.func_77973_b() == ItemAntimatterRailgun.block;
		boolean isTome = left.func_77973_b() == ItemVectoringTome.block;
		boolean isUpgrade = right.func_77973_b() == ItemHorizonUpgradeCard.block;

		if (isSpear && isUpgrade) {
			// The result is a fresh stack, so enchantments, damage and tags on the left item are
			// not carried over.
			ItemStack result = new ItemStack(ItemSpearOfTheEventHorizon.block);

			event.setOutput(result);
			event.setCost(5);
			event.setMaterialCost(1);
		} else if (isRailgun && isUpgrade) {
			ItemStack result = new ItemStack(ItemSingularityCataclysmRailgun.block);

			event.setOutput(result);
			event.setCost(5);
			event.setMaterialCost(1);
		} else if (isTome && isUpgrade) {
			ItemStack result = new ItemStack(ItemSupernovaTome.block);

			event.setOutput(result);
			event.setCost(5);
			event.setMaterialCost(1);
		}
	}
}
