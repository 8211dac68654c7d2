/*
 * With an ItemMalachite item in the right anvil slot, raises the left item's existing
 * Enchantments.field_185308_t level by one. This costs 5 levels and one malachite. The class has
 * no constructor that registers it on the event bus.
 */
package net.mcreator.teknology.events;

import java.util.Map;

import net.mcreator.teknology.item.ItemMalachite;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MalachiteAnvilHandler {

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		if (right.func_77973_b() == ItemMalachite.block) {

			// The left item must satisfy func_77956_u or func_77948_v, otherwise no output is
			// offered.
			if (!(left.func_77956_u() || left.func_77948_v())) {
				return;
			}

			Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(left);

			int currentFortune = enchantments.getOrDefault(Enchantments.field_185308_t, 0);

			// Only levels 1 to 3 qualify, so 4 is the highest result. An item lacking the
			// enchantment, or already at 4 or more, gets no output.
			if (currentFortune > 0 && currentFortune < 4) {

				ItemStack output = left.func_77946_l();

				enchantments.put(Enchantments.field_185308_t, currentFortune + 1);
				EnchantmentHelper.func_82782_a(enchantments, output);

				event.setOutput(output);
				event.setCost(5);
				event.setMaterialCost(1);
			}
		}
	}
}
