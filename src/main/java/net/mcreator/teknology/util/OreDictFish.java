/*
 * Adds the mod's fish items to three shared Forge ore dictionary names at initialization, so
 * recipes written against those names accept these items. Each stack is built from the static
 * block field of its item class and registered by its own call. One item may sit under several
 * names, as the raw squid, flying fish, ender cod and ender salmon each do under listAllfish and
 * fishRaw.
 */
package net.mcreator.teknology.util;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemAzureJellyFish;
import net.mcreator.teknology.item.ItemBlazingSeahorse;
import net.mcreator.teknology.item.ItemBogLurker;
import net.mcreator.teknology.item.ItemCookedEnderCod;
import net.mcreator.teknology.item.ItemCookedEnderSalmon;
import net.mcreator.teknology.item.ItemCookedFlyingFish;
import net.mcreator.teknology.item.ItemCookedSquid;
import net.mcreator.teknology.item.ItemDriedBogLurker;
import net.mcreator.teknology.item.ItemEnderianGusher;
import net.mcreator.teknology.item.ItemGhostblossomVeiltail;
import net.mcreator.teknology.item.ItemGhostlySquid;
import net.mcreator.teknology.item.ItemRawEnderCod;
import net.mcreator.teknology.item.ItemRawEnderSalmon;
import net.mcreator.teknology.item.ItemRawFlyingFish;
import net.mcreator.teknology.item.ItemRawSquid;
import net.mcreator.teknology.item.ItemRiptideEel;
import net.mcreator.teknology.item.ItemVisceralGar;
import net.mcreator.teknology.item.ItemVisceralSquid;
import net.mcreator.teknology.item.ItemWildwoodTetra;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsTeknologyMod.ModElement.Tag
public class OreDictFish extends ElementsTeknologyMod.ModElement {
	public OreDictFish(ElementsTeknologyMod instance) {
		// The constructor only hands the instance and the value 541 to the base class.
		super(instance, 541);
	}

	/**
	 * Runs on Forge's initialization event; every registerOre call here adds a stack to a name's
	 * list, so later lookups by that name see all of them.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
       // A single-argument ItemStack has count one and damage zero, so only the zero-damage form
       // of each item matches under the name.
       OreDictionary.registerOre("listAllfish", new ItemStack(ItemRawSquid.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemRiptideEel.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemAzureJellyFish.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemGhostblossomVeiltail.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemRawEnderCod.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemRawEnderSalmon.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemRawFlyingFish.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemVisceralGar.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemVisceralSquid.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemWildwoodTetra.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemBlazingSeahorse.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemGhostlySquid.block));
		OreDictionary.registerOre("listAllfish", new ItemStack(ItemEnderianGusher.block));
        // Registering a stack under a second name adds it to that list too rather than moving it;
        // the bog lurker appears only here and not under listAllfish.
        OreDictionary.registerOre("fishRaw", new ItemStack(ItemBogLurker.block));
        OreDictionary.registerOre("fishRaw", new ItemStack(ItemRawSquid.block));
        OreDictionary.registerOre("fishRaw", new ItemStack(ItemRawFlyingFish.block));
        OreDictionary.registerOre("fishRaw", new ItemStack(ItemRawEnderCod.block));
        OreDictionary.registerOre("fishRaw", new ItemStack(ItemRawEnderSalmon.block));
        // Cooked and dried forms go only under fishCooked, so a recipe asking for listAllfish or
        // fishRaw will not take them.
        OreDictionary.registerOre("fishCooked", new ItemStack(ItemCookedSquid.block));
        OreDictionary.registerOre("fishCooked", new ItemStack(ItemCookedFlyingFish.block));
        OreDictionary.registerOre("fishCooked", new ItemStack(ItemDriedBogLurker.block));
        OreDictionary.registerOre("fishCooked", new ItemStack(ItemCookedEnderCod.block));
        OreDictionary.registerOre("fishCooked", new ItemStack(ItemCookedEnderSalmon.block));
    }
}
