/*
 * Turns an ItemWarden.WardenHelmet in the left anvil slot into a new ItemWarden.helmet stack of
 * count 1. Its metadata is 2 when the right item is ItemTrueWardenSkin.block and 1 when it is
 * ItemSilverSkin.block. Each result costs 1 and uses one skin item. The constructor registers the
 * instance on the Forge event bus.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemSilverSkin;
import net.mcreator.teknology.item.ItemTrueWardenSkin;
import net.mcreator.teknology.item.ItemWarden;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WardenSkinAnvilHandler {

    public WardenSkinAnvilHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.func_190926_b() || right.func_190926_b()) return;
        if (!(left.func_77973_b() instanceof ItemWarden.WardenHelmet)) return;

        // Any other right-hand item sets no output, so the anvil offers nothing.
        if (right.func_77973_b() == ItemTrueWardenSkin.block) {
            // The new stack differs from the input only by the metadata given here, plus whatever
            // tag withTag copies over.
            event.setOutput(withTag(new ItemStack(ItemWarden.helmet, 1, 2), left));
            event.setMaterialCost(1);
            event.setCost(1);
        } else if (right.func_77973_b() == ItemSilverSkin.block) {
            event.setOutput(withTag(new ItemStack(ItemWarden.helmet, 1, 1), left));
            event.setMaterialCost(1);
            event.setCost(1);
        }
    }

    /**
     * When src has a tag compound, the result of func_74737_b on it is set on out, so the input
     * helmet's tag data follows it to the new variant; without one, out is returned unchanged.
     */
    private static ItemStack withTag(ItemStack out, ItemStack src) {
        if (src.func_77942_o()) out.func_77982_d(src.func_77978_p().func_74737_b());
        return out;
    }
}
