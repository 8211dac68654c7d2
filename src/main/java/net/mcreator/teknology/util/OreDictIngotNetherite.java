/*
 * Registers the netherite ingot under the ore-dictionary name "ingotNetherite" during Forge
 * initialization, so lookups by that name accept it.
 */
package net.mcreator.teknology.util;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemNetheriteIngot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class OreDictIngotNetherite extends ElementsTeknologyMod.ModElement {
    public OreDictIngotNetherite(ElementsTeknologyMod instance) {
        super(instance, 1174);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The stack acts only as an item key; its count plays no part in matching.
        OreDictionary.registerOre("ingotNetherite", new ItemStack(ItemNetheriteIngot.block, (int) (1)));
    }

}
