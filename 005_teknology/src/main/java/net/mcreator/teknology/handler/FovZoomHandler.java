/*
 * Shrinks the player's field of view while they are using the AWP. On each FOV update it
 * multiplies the event's FOV by 0.2 if the player's active stack is ItemTheAwp.block; otherwise
 * the event is left unchanged.
 */
package net.mcreator.teknology.handler;

import net.mcreator.teknology.item.ItemTheAwp;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class FovZoomHandler {
    @SubscribeEvent
    public static void onFOVUpdate(FOVUpdateEvent event) {
        EntityPlayer player = event.getEntity();
        ItemStack stack = player.func_184607_cu();

        // 正在使用 AWP 时缩放视野
        if (player.func_184587_cr() && stack != null && stack.func_77973_b() == ItemTheAwp.block) {
            // For example, an FOV of 1.0 becomes 0.2, a fivefold zoom.
            event.setNewfov(event.getFov() * 0.2F);
        }
    }

    public static void register() {
        MinecraftForge.EVENT_BUS.register(FovZoomHandler.class);
    }
}
