/*
 * Registers, at mod initialization, a furnace recipe that smelts one enriched shocked titanium
 * block into one electrasteel block.
 */
package net.mcreator.teknology.item.crafting;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.block.BlockElectrasteelBlock;
import net.mcreator.teknology.block.BlockEnrichedShockedTitaniumBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsTeknologyMod.ModElement.Tag
public class RecipeElectrasteelBlockR extends ElementsTeknologyMod.ModElement {
    public RecipeElectrasteelBlockR(ElementsTeknologyMod instance) {
        super(instance, 769);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The last argument is the experience given per item smelted, here 1.0; the single-item
        // stacks fix the ratio at one input to one output.
        GameRegistry.addSmelting(new ItemStack(BlockEnrichedShockedTitaniumBlock.block, (int) (1)),
                new ItemStack(BlockElectrasteelBlock.block, (int) (1)), (float) 1);
    }
}
