/*
 * Registers the iron plate under the ore-dictionary name "plateIron" during Forge initialization,
 * so lookups by that name accept it.
 */
package net.mcreator.teknology.util;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemIronPlate;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class OreDictPlateIron extends ElementsTeknologyMod.ModElement {
    public OreDictPlateIron(ElementsTeknologyMod instance) {
        super(instance, 1083);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The stack acts only as an item key; its count plays no part in matching.
        OreDictionary.registerOre("plateIron", new ItemStack(ItemIronPlate.block, (int) (1)));
    }
}
