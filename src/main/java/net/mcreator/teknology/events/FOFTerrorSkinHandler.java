/*
 * Registers on the Forge event bus when constructed. For anvil updates it matches the four
 * ItemFofterror fields helmet, body, legs and boots in the left slot against an ItemTstSkin item
 * in the right slot.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemFofterror;
import net.mcreator.teknology.item.ItemTstSkin;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FOFTerrorSkinHandler {

    public FOFTerrorSkinHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.func_190926_b() || right.func_190926_b())
            return;

        // These are identity comparisons, so only these exact item fields qualify. Any other left
        // item falls through with no output.
        boolean targetEligible =
                left.func_77973_b() == ItemFofterror.helmet ||
                left.func_77973_b() == ItemFofterror.body ||
                left.func_77973_b() == ItemFofterror.legs ||
                left.func_77973_b() == ItemFofterror.boots;

        boolean materialEligible =
                right.func_77973_b() == ItemTstSkin.block;

        if (targetEligible && materialEligible) {
            ItemStack output = left.func_77946_l();

            if (!output.func_77942_o()) {
                output.func_77982_d(new NBTTagCompound());
            }

            // The result is func_77946_l of the left stack with Skin set to the string 273, given
            // a new compound first if func_77942_o was false. Level and material cost are both 1.
            output.func_77978_p().func_74778_a("Skin", "273");

            event.setOutput(output);
            event.setCost(1);
            event.setMaterialCost(1);
        }
    }
}
