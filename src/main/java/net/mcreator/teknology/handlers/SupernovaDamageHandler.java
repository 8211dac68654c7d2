/*
 * Feeds damage that a player deals into each mini black hole owned by that player, by scanning
 * every loaded entity in the player's world on each damage event. Because the handler is an
 * instance method, it only receives events once an instance is registered on the Forge event bus.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.entity.EntityMiniBlackhole;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SupernovaDamageHandler {

    @SubscribeEvent
    public void onDamage(LivingDamageEvent event) {
        // The true source is checked, so indirect hits by a player count too; damage with no
        // entity source fails the instanceof and returns here.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        EntityPlayer p = (EntityPlayer) event.getSource().func_76346_g();

        for (Entity e : p.field_70170_p.field_72996_f) {
            if (e instanceof EntityMiniBlackhole.EntityCustom) {
                EntityMiniBlackhole.EntityCustom bh = (EntityMiniBlackhole.EntityCustom) e;
                // This compares identity, so only the exact player object returned as owner
                // matches.
                if (bh.getOwner() == p) {
                    bh.addDamage(event.getAmount());
                }
            }
        }
    }
}
