/*
 * Forwards lightning strikes on players to ItemPlasmaEngine.applyLightningEffect. The class has no
 * auto-subscribe annotation and uses an instance method, so an instance must be registered on the
 * event bus.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemPlasmaEngine;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PlasmaEngineLightningHandler {

    @SubscribeEvent
    public void onStruck(EntityStruckByLightningEvent event) {
        if (event.getEntity() instanceof EntityPlayer) {
            ItemPlasmaEngine.applyLightningEffect((EntityPlayer) event.getEntity());
        }
    }
}
