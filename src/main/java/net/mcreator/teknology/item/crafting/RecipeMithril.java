/*
 * Registers, at mod initialization, a furnace recipe turning one raw mithril into one mithril
 * ingot.
 */
package net.mcreator.teknology.item.crafting;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemMithrilIngot;
import net.mcreator.teknology.item.ItemRawMithril;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsTeknologyMod.ModElement.Tag
public class RecipeMithril extends ElementsTeknologyMod.ModElement {
    public RecipeMithril(ElementsTeknologyMod instance) {
        super(instance, 1194);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Smelting yields one ingot per raw piece and 1.0 experience each; the stacks use the
        // items held in each class's block field.
        GameRegistry.addSmelting(new ItemStack(ItemRawMithril.block, (int) (1)),
                new ItemStack(ItemMithrilIngot.block, (int) (1)), (float) 1);
    }
}
