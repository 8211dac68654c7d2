package net.mcreator.teknology.events;

import java.util.Map;

import net.mcreator.teknology.item.ItemLuxuryBobber;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LuxuryBobberAnvilHandler {
    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Vérifier si le second slot contient un Luxury Bobber
        if (right.func_77973_b() != ItemLuxuryBobber.block) {
            return;
        }

        // Vérifier si le premier slot contient un objet enchantable
        if (!(left.func_77956_u() || left.func_77948_v())) {
            return;
        }

        // Récupérer les enchantements actuels
        Map<Enchantment, Integer> enchants = EnchantmentHelper.func_82781_a(left);
        
        // Trouver le niveau actuel d'Appât
        int lureLevel = enchants.getOrDefault(Enchantments.field_151369_A, 0);
        
        // Si Appât existe et n'a pas encore atteint le niveau 5
        if (lureLevel > 0 && lureLevel < 5) {
            // Créer une copie de l'objet source
            ItemStack output = left.func_77946_l();
            
            // Augmenter le niveau d'Appât
            enchants.put(Enchantments.field_151369_A, lureLevel + 1);
            // The whole map is written back, so every other enchantment on the copy keeps its
            // level.
            EnchantmentHelper.func_82782_a(enchants, output);
            
            // Définir l'objet dans le slot de résultat
            event.setOutput(output);
            
            // Coût de l'enchantement
            event.setCost(5);
            event.setMaterialCost(1);
        }
    }
}
