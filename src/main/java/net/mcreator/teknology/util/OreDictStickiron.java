/*
 * Registers the iron rod item under the Forge ore dictionary name stickIron at initialization, so
 * recipes asking for that name accept it.
 */
package net.mcreator.teknology.util;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemIronRod;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class OreDictStickiron extends ElementsTeknologyMod.ModElement {
	public OreDictStickiron(ElementsTeknologyMod instance) {
		super(instance, 1333);
	}

	@Override
	public void init(FMLInitializationEvent event) {
       // Ore matching compares item and damage, not stack size, so the count of one adds no limit.
       OreDictionary.registerOre("stickIron", new ItemStack(ItemIronRod.block, (int) (1)));
    }
}
