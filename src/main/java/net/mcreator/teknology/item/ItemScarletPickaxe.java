/*
 * Registers a pickaxe item made from a Forge-added tool material in the main creative tab.
 * initElements queues a factory for an anonymous ItemPickaxe subclass, and registerModels attaches
 * its inventory model through the holder field that Forge fills after registration.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemScarletPickaxe extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:scarlet_pickaxe")
	public static final Item block = null;

	public ItemScarletPickaxe(ElementsTeknologyMod instance) {
		super(instance, 454);
	}

	@Override
	public void initElements() {
		// addToolMaterial gets harvest level 4, 2250 uses, efficiency 5, attack damage 4 and
		// enchantability 17.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("SCARLET_PICKAXE", 4, 2250, 5f, 4f, 17)) {
			{
				field_185065_c = -3;
			}

			// Reports pickaxe as the only tool class for any stack. The map's value 4 is dropped
			// because only keySet is returned.
			public Set<String> getToolClasses(ItemStack stack) {
				Map<String, Integer> ret = new HashMap<>();
				ret.put("pickaxe", 4);
				return ret.keySet();
			}
		}.func_77655_b("scarlet_pickaxe").setRegistryName("scarlet_pickaxe").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:scarlet_pickaxe", "inventory"));
	}
}
