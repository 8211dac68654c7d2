/*
 * Offers an anvil result when the right input is ItemSilex.block and the left stack passes
 * func_77956_u or func_77948_v. The left stack's enchantment map is read, the level of
 * Enchantments.field_185305_q is raised by one, and the map is written onto the output at an XP
 * cost of 3 with one Silex used.
 */
package net.mcreator.teknology.events;

import java.util.Map;

import net.mcreator.teknology.item.ItemSilex;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SilexAnvilHandler {
    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (right.func_77973_b() == ItemSilex.block && (left.func_77956_u() || left.func_77948_v())) {
            Map<Enchantment, Integer> enchants = EnchantmentHelper.func_82781_a(left);

            int efficiencyLevel = enchants.getOrDefault(Enchantments.field_185305_q, 0);

            // Only allow upgrading below level 7
            if (efficiencyLevel > 0 && efficiencyLevel < 7) {
                ItemStack output = left.func_77946_l();
                // The whole map goes onto the output, so every other enchantment on the left stack
                // carries over at its existing level.
                enchants.put(Enchantments.field_185305_q, efficiencyLevel + 1);
                EnchantmentHelper.func_82782_a(enchants, output);

                event.setOutput(output);
                event.setCost(3); // XP cost
                event.setMaterialCost(1); // Consume 1 Silex from right slot
            }
        }
    }
}
