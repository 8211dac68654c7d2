/*
 * Registers on the Forge event bus in its constructor. On each anvil update it accepts any
 * ItemBlazingInfernal.ArmorCustom instance in the left slot paired with an ItemSoulSkin item in
 * the right. The output is func_77946_l of the left stack, with a new compound attached when
 * func_77942_o is false.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemBlazingInfernal;
import net.mcreator.teknology.item.ItemSoulSkin;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BlazingInfernalSkinHandler {

    public BlazingInfernalSkinHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.func_190926_b() || right.func_190926_b())
            return;

        boolean targetEligible =
                left.func_77973_b() instanceof ItemBlazingInfernal.ArmorCustom;

        boolean materialEligible =
                right.func_77973_b() == ItemSoulSkin.block;

        if (targetEligible && materialEligible) {
            ItemStack output = left.func_77946_l();

            if (!output.func_77942_o()) {
                output.func_77982_d(new NBTTagCompound());
            }

            // The string soul is stored under a key named soul rather than Skin, so whatever reads
            // this tag must use that key. The result costs one level and one skin item.
            output.func_77978_p().func_74778_a("soul", "soul");

            event.setOutput(output);
            event.setCost(1);
            event.setMaterialCost(1);
        }
    }
}
