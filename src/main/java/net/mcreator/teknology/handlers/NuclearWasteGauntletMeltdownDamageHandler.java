/*
 * Pairs two handlers over the gauntlets counted in a player's bauble slots: that player's attacks
 * may apply the meltdown effect, and hurt events against targets already under it get a damage
 * bonus that grows with the count. Both are instance methods, so an instance must be registered on
 * the event bus for either to run.
 */
package net.mcreator.teknology.handlers;

import baubles.api.BaublesApi;

import net.mcreator.teknology.item.ItemNuclearWasteGauntlet;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class NuclearWasteGauntletMeltdownDamageHandler {

    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

        int count = countNuclearWasteGauntlets(player);
        // The 25% chance does not grow with the count; one gauntlet or several give the same odds
        // of a 200-tick, amplifier 0 effect.
        if (count > 0 && player.field_70170_p.field_73012_v.nextFloat() < 0.25f) {
            event.getEntityLiving().func_70690_d(
                new PotionEffect(PotionMeltdown.potion, 200, 0)
            );
        }
    }

    @SubscribeEvent
    public void onDamage(LivingHurtEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        EntityLivingBase target = event.getEntityLiving();

        int count = countNuclearWasteGauntlets(player);
        if (count > 0 && target.func_70644_a(PotionMeltdown.potion)) {
            // Adds 20% per gauntlet: two gauntlets turn 10 damage into 14.
            event.setAmount(event.getAmount() * (1.0f + 0.2f * count));
        }
    }

    private int countNuclearWasteGauntlets(EntityPlayer player) {
        int count = 0;
        for (int i = 0; i < BaublesApi.getBaublesHandler(player).getSlots(); i++) {
            ItemStack stack = BaublesApi.getBaublesHandler(player).getStackInSlot(i);
            if (stack != null && stack.func_77973_b() == ItemNuclearWasteGauntlet.block) {
                count++;
            }
        }
        return count;
    }
}
