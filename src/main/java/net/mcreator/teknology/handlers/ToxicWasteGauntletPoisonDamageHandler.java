/*
 * Pairs two handlers over the gauntlets in a player's bauble slots: that player's attacks may
 * apply the MobEffects.field_76436_u effect, and hurt events on targets that already have it gain
 * 10% damage per gauntlet. Both are instance methods, so nothing runs until an instance is
 * registered on the event bus.
 */
package net.mcreator.teknology.handlers;

import baubles.api.BaublesApi;

import net.mcreator.teknology.item.ItemToxicWasteGauntlet;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ToxicWasteGauntletPoisonDamageHandler {

    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

        int count = countToxicGauntlets(player);
        if (count > 0 && player.field_70170_p.field_73012_v.nextFloat() < 0.25f) {
            // Amplifier 1 is the effect's second level, lasting 200 ticks; the 25% chance is the
            // same for one gauntlet or several.
            event.getEntityLiving().func_70690_d(
                new PotionEffect(MobEffects.field_76436_u, 200, 1)
            );
        }
    }

    @SubscribeEvent
    public void onDamage(LivingHurtEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        EntityLivingBase target = event.getEntityLiving();

        int count = countToxicGauntlets(player);
        if (count > 0 && target.func_70644_a(MobEffects.field_76436_u)) {
            // Three gauntlets turn 10 damage into 13, half the per-gauntlet step of the nuclear
            // gauntlet.
            event.setAmount(event.getAmount() * (1.0f + 0.1f * count));
        }
    }

    private int countToxicGauntlets(EntityPlayer player) {
        int count = 0;
        // The handler is fetched anew for each slot and each check, and every slot holding the
        // item adds one.
        for (int i = 0; i < BaublesApi.getBaublesHandler(player).getSlots(); i++) {
            ItemStack stack = BaublesApi.getBaublesHandler(player).getStackInSlot(i);
            if (stack != null && stack.func_77973_b() == ItemToxicWasteGauntlet.block) {
                count++;
            }
        }
        return count;
    }
}
