/*
 * When TeknologyConfig.accessibility.disableFovChanges is set, replaces the game's field-of-view
 * multiplier on each FOV update with a fixed value.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.TeknologyConfig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FovHandler {

    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event) {

        // With the flag false the event is left untouched and the game's own FOV value stands.
        if (!TeknologyConfig.accessibility.disableFovChanges)
            return;

        EntityPlayer player = event.getEntity();

        // Starts from 1.0 and only player.func_70051_ag() adds anything: 1.0 * 1.15 gives 1.15
        // while it returns true, otherwise the value stays 1.0.
        float fov = 1.0F;

        if (player.func_70051_ag()) {
            fov *= 1.15F;
        }

        event.setNewfov(fov);
    }
}
