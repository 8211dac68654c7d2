/*
 * Registers, at mod initialization, a furnace recipe turning one dusk flesh into one essence of
 * dusk.
 */
package net.mcreator.teknology.item.crafting;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemDuskFlesh;
import net.mcreator.teknology.item.ItemEssenceOfDusk;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsTeknologyMod.ModElement.Tag
public class RecipeEssenceOfDusk extends ElementsTeknologyMod.ModElement {
    public RecipeEssenceOfDusk(ElementsTeknologyMod instance) {
        super(instance, 1149);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Both items are read through their block fields, which must already hold the registered
        // items when init runs; the float grants 1.0 experience per smelt.
        GameRegistry.addSmelting(new ItemStack(ItemDuskFlesh.block, (int) (1)),
                new ItemStack(ItemEssenceOfDusk.block, (int) (1)), (float) 1);
    }
}
