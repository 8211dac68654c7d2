package net.mcreator.teknology.events;

import java.util.Map;

import net.mcreator.teknology.item.ItemAbyssarineHook;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AbyssarineHookAnvilHandler {

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft(); // main input
		ItemStack right = event.getRight(); // upgrade material

		if (right.func_77973_b() != ItemAbyssarineHook.block)
			return;
		if (!left.func_77956_u() && !left.func_77948_v()) {
			return; // left must be enchantable or already enchanted
		}

		// Get enchantment map of left item
		Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(left);

		// === Raise an existing enchantment level by one, up to V ===
		int luckLevel = enchantments.getOrDefault(Enchantments.field_151370_z, 0);
		// Only levels 1 to 4 are raised, so 4 becomes 5. If the item lacks this enchantment or is
		// already at 5, this handler sets no output.
		if (luckLevel > 0 && luckLevel < 5) {
			// Work on a copy so the stack in the left slot is not changed.
			ItemStack output = left.func_77946_l();
			enchantments.put(Enchantments.field_151370_z, luckLevel + 1);
			EnchantmentHelper.func_82782_a(enchantments, output);
			event.setOutput(output);
			event.setCost(5); // XP cost
			event.setMaterialCost(1); // 1 Abyssarine Hook
		}
	}
}
