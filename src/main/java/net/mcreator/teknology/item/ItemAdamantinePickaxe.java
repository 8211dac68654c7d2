/*
 * Registers an adamantine pickaxe built from a custom Forge tool material and assigns it an
 * inventory model on the client. The item is created as an anonymous ItemPickaxe subclass that
 * sets func_185065_c in an instance initializer and reports its tool classes.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;
import java.util.function.Supplier;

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
public class ItemAdamantinePickaxe extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:adamantine_pickaxe")
	public static final Item block = null;
	public ItemAdamantinePickaxe(ElementsTeknologyMod instance) {
		super(instance, 517);
	}

	@Override
	public void initElements() {
		// In the Forge signature the addToolMaterial arguments are harvest level 7, 4450 uses,
		// efficiency 14, damage 6 and enchantability 8.
		elements.items.add((Supplier<Item>) () -> ((Item) new ItemPickaxe(EnumHelper.addToolMaterial("ADAMANTINE_PICKAXE", 7, 4450, 14f, 6f, 8)) {{field_185065_c = -3.0F;}
			public Set<String> getToolClasses(ItemStack stack) {
			    // Only the map's key set is returned, so the result is the single class pickaxe
			    // and the stored level 7 is not part of it.
			    HashMap<String,Integer> ret = new HashMap<String,Integer>();
				ret.put("pickaxe",7);
			    return ret.keySet();
			}
		}

		.func_77655_b("adamantine_pickaxe").setRegistryName("adamantine_pickaxe")) .func_77637_a(TabTeknology.tab));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is bound to the inventory variant of the adamantine_pickaxe model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:adamantine_pickaxe", "inventory"));
	}
}
