/*
 * Anvil recipe that writes a skin name into the "Skin" NBT string of a copied Sovereign helmet
 * when the right slot holds one of three skin items. Other pairings leave the event untouched.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemAstralSkin;
import net.mcreator.teknology.item.ItemIllusionarySkin;
import net.mcreator.teknology.item.ItemSovereign;
import net.mcreator.teknology.item.ItemVoidboundSkin;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SovereignSkinHandler {

    /**
     * Registers this instance on the Forge event bus, so the handler fires only after it has been
     * constructed.
     */
    public SovereignSkinHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event) {

        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.func_190926_b() || right.func_190926_b())
            return;

        if (left.func_77973_b() != ItemSovereign.helmet)
            return;

        // The three checks are separate ifs, each building its own copy and setting the output, so
        // a later match would replace an earlier one.
        if (right.func_77973_b() == ItemVoidboundSkin.block) {
            // Copying leaves the helmet in the left slot unchanged and keeps its existing NBT, to
            // which the skin tag is added.
            ItemStack result = left.func_77946_l();
            if (!result.func_77942_o())
                result.func_77982_d(new NBTTagCompound());

            result.func_77978_p().func_74778_a("Skin", "voidbound");
            event.setOutput(result);
            event.setMaterialCost(1);
            // Costs one experience level and consumes one skin item.
            event.setCost(1);
        }
        if (right.func_77973_b() == ItemAstralSkin.block) {
            ItemStack result = left.func_77946_l();
            if (!result.func_77942_o())
                result.func_77982_d(new NBTTagCompound());

            result.func_77978_p().func_74778_a("Skin", "astral");
            event.setOutput(result);
            event.setMaterialCost(1);
            event.setCost(1);
        }
        if (right.func_77973_b() == ItemIllusionarySkin.block) {
            ItemStack result = left.func_77946_l();
            if (!result.func_77942_o())
                result.func_77982_d(new NBTTagCompound());

            result.func_77978_p().func_74778_a("Skin", "illusionary");
            event.setOutput(result);
            event.setMaterialCost(1);
            event.setCost(1);
        }
    }
}
