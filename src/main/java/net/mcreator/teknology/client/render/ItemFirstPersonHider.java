package net.mcreator.teknology.client.render;

import net.mcreator.teknology.item.ItemAntimatterRailgun;
import net.mcreator.teknology.item.ItemNetherifle;
import net.mcreator.teknology.item.ItemSingularityCataclysmRailgun;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.mcreator.teknology.item.ItemTheAwp;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Only the main-hand stack is checked. A listed gun held in the off hand does not cancel the
 * event.
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ItemFirstPersonHider {

    /**
     * Cancels only first-person rendering of Skyfall Vanguard, Netherifle, Antimatter Railgun,
     * Singularity Cataclysm Railgun, and The Awp while the player is sneaking.
     */
    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // There is no player before a world is joined, so the event passes through untouched.
        if (player == null) return;

        // Only when sneaking
        if (!player.func_70093_af()) return;

        // Check main-hand item
        ItemStack heldStack = player.func_184614_ca();
        // An empty hand never matches a gun item, so the event is left alone.
        if (heldStack.func_190926_b()) return;

        // Compare against the registered gun items
        if (heldStack.func_77973_b() == ItemSkyfallVanguard.block
                || heldStack.func_77973_b() == ItemNetherifle.block
                || heldStack.func_77973_b() == ItemAntimatterRailgun.block
                || heldStack.func_77973_b() == ItemSingularityCataclysmRailgun.block
                || heldStack.func_77973_b() == ItemTheAwp.block) {
            event.setCanceled(true); // hides both hand and item
        }
    }
}
