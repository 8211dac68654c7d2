/*
 * Registers the diamond plate under the ore-dictionary name "plateDiamond" during Forge
 * initialization, so lookups by that name accept it.
 */
package net.mcreator.teknology.util;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemDiamondPlate;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class OreDictPlateDiamond extends ElementsTeknologyMod.ModElement {
    public OreDictPlateDiamond(ElementsTeknologyMod instance) {
        super(instance, 607);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The stack acts only as an item key; its count plays no part in matching.
        OreDictionary.registerOre("plateDiamond", new ItemStack(ItemDiamondPlate.block, (int) (1)));
    }

}
