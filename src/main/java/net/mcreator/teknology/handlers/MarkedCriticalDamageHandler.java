/*
 * Makes critical hits from ItemAncientAbyssAnchor or ItemOldDagger deal 50 percent more damage to
 * targets that carry PotionMarked. It only acts on hurt events whose true source is a player
 * holding one of those items in the main hand.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.item.ItemAncientAbyssAnchor;
import net.mcreator.teknology.item.ItemOldDagger;
import net.mcreator.teknology.potion.PotionMarked;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class MarkedCriticalDamageHandler {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityLivingBase)) return;
        EntityLivingBase target = event.getEntityLiving();
        // Other sources, such as mobs, leave the damage unchanged.
        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            ItemStack heldItem = player.func_184614_ca();
            if (heldItem==null) return;
            boolean isSpecificWeapon = heldItem.func_77973_b()==ItemAncientAbyssAnchor.block || heldItem.func_77973_b()==ItemOldDagger.block;
            if (!isSpecificWeapon) return;
            // The hit counts as critical from the player's state alone: falling, off the ground,
            // not on a ladder, out of water, not blind and not riding.
            boolean isCritical = player.field_70143_R>0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H()&&
                    !player.func_70644_a(MobEffects.field_76440_q) && !player.func_184218_aH();
            if (isCritical && target.func_70644_a(PotionMarked.potion)) {
                float originalDamage = event.getAmount();
                // A hit of 8 becomes 8 + 4 = 12.
                float extraDamage = originalDamage * 0.5f;
                event.setAmount(originalDamage + extraDamage);
            }
        }
    }
}
