/*
 * Adds an anvil combination in which an ItemVoidcallersRelic on the left and an ItemGhostlyPrism
 * on the right yield a copy of the left stack whose tag has "ghostly" set true. The recipe
 * consumes one right-hand item and costs 15 levels. The constructor registers the handler, so the
 * recipe only exists once an instance is created.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemGhostlyPrism;
import net.mcreator.teknology.item.ItemVoidcallersRelic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GhostlyReforgeAnvilHandler {

    public GhostlyReforgeAnvilHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.func_190926_b() || right.func_190926_b() || left.func_77973_b() != ItemVoidcallersRelic.block)
            return;

        if (right.func_77973_b() == ItemGhostlyPrism.block) {
            // Editing a copy leaves the left slot's own stack untouched, and a tagless copy gets a
            // fresh compound first so the flag can be written.
            ItemStack output = left.func_77946_l();

            if (!output.func_77942_o())
                output.func_77982_d(new NBTTagCompound());

            output.func_77978_p().func_74757_a("ghostly", true);

            event.setOutput(output);
            event.setMaterialCost(1);
            event.setCost(15);
        }
    }
}
