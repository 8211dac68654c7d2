/*
 * Lowers damage to players wearing certain Baubles items by multiplying the event amount, with one
 * factor for each item type found.
 */
package net.mcreator.teknology.events;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.mcreator.teknology.item.ItemAstralCastingFocus;
import net.mcreator.teknology.item.ItemEclipseCastingFocus;
import net.mcreator.teknology.item.ItemHippo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DamageReductionHandler {
    @SubscribeEvent
    public void onPlayerHurt(LivingHurtEvent event) {
        // Non-players return at once, so the Baubles lookup only runs for players.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }
        
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
        
        boolean hasHippo = false;
        boolean hasEclipse = false;
        boolean hasAstral = false;
        
        // Vérification des items équipés
        for (int i = 0; i < baublesHandler.getSlots(); i++) {
            ItemStack stack = baublesHandler.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() == ItemHippo.block) {
                    hasHippo = true;
                }
                if (stack.func_77973_b() == ItemEclipseCastingFocus.block) {
                    hasEclipse = true;
                }
                if (stack.func_77973_b() == ItemAstralCastingFocus.block) {
                    hasAstral = true;
                }
            }
        }
        
        // Time of day is func_72820_D modulo 24000, and 0 to 11999 counts as day for the eclipse
        // focus.
        long time = player.field_70170_p.func_72820_D() % 24000L;
        boolean isDay = time < 12000L;
        
        // Application des réductions de dégâts
        if (hasHippo) {
            event.setAmount(event.getAmount() * 0.85F); // Réduction de 15%
        }
        if (hasEclipse && isDay) {
            event.setAmount(event.getAmount() * 0.90F); // Réduction de 10%
        }
        if (hasAstral) {
            event.setAmount(event.getAmount() * 0.90F); // Réduction de 10%
        }
    }
}
