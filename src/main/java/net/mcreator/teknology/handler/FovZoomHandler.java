/*
 * Multiplies the FOV in each FOVUpdateEvent by 0.2 when the player's func_70093_af is true and the
 * func_184614_ca stack is one of five rifle items; in every other case the event is left as it
 * was.
 */
package net.mcreator.teknology.handler;

import net.mcreator.teknology.item.ItemAntimatterRailgun;
import net.mcreator.teknology.item.ItemGildedCalamityRifle;
import net.mcreator.teknology.item.ItemNetherifle;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.mcreator.teknology.item.ItemTheAwp;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class FovZoomHandler {
    /**
     * Lower values narrow the view further: an FOV factor of 1.0 becomes 0.2.
     */
    private static final float ZOOM_MULTIPLIER = 0.2f;

    @SubscribeEvent
    public static void onFOVUpdate(FOVUpdateEvent event) {
        EntityPlayer player = event.getEntity();
        if (player == null) return;

        // only when sneaking
        if (!player.func_70093_af()) return;

        // only when holding one of those items
        ItemStack heldStack = player.func_184614_ca();
        if (heldStack.func_190926_b()) return;

        if (heldStack.func_77973_b() == ItemSkyfallVanguard.block
                || heldStack.func_77973_b() == ItemNetherifle.block
                || heldStack.func_77973_b() == ItemGildedCalamityRifle.block || heldStack.func_77973_b() == ItemAntimatterRailgun.block
                || heldStack.func_77973_b() == ItemTheAwp.block) {
            event.setNewfov(event.getFov() * ZOOM_MULTIPLIER);
        }
    }

    /**
     * Registering the class object rather than an instance is what subscribes the static
     * onFOVUpdate.
     */
    public static void register() {
        MinecraftForge.EVENT_BUS.register(FovZoomHandler.class);
    }
}
