/*
 * Cancels the first-person hand render event when the client player passes the func_184587_cr
 * check and the stack from func_184607_cu holds ItemTheAwp.block. In every other case the event is
 * left alone.
 */
package net.mcreator.teknology.client.render;

import net.mcreator.teknology.item.ItemTheAwp;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ItemFirstPersonHider {

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;

        // The client player is null while no world is loaded, so this check keeps menu frames from
        // crashing.
        if (player != null && player.func_184587_cr()) {
            ItemStack activeStack = player.func_184607_cu();

            if (activeStack != null && activeStack.func_77973_b() == ItemTheAwp.block) {
                event.setCanceled(true); // Скрываем предмет от 1-го лица во время использования
            }
        }
    }
}
