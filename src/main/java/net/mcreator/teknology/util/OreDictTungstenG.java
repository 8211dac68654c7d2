/*
 * Registers the tungsten gear under the ore-dictionary name "gearTungsten" during Forge
 * initialization, so lookups by that name accept it.
 */
package net.mcreator.teknology.util;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemTungstenGear;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class OreDictTungstenG extends ElementsTeknologyMod.ModElement {
    public OreDictTungstenG(ElementsTeknologyMod instance) {
        super(instance, 560);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The stack acts only as an item key; its count plays no part in matching.
        OreDictionary.registerOre("gearTungsten", new ItemStack(ItemTungstenGear.block, (int) (1)));
    }

}
