/*
 * Defines a mining tool, refined_mithril_drill, as an anonymous ItemPickaxe subclass built inside
 * the supplier and placed in the mod's main tab. Its inventory model is bound on the client from
 * the injected block field once the item is registered.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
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
public class ItemRefinedMithrilDrill extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:refined_mithril_drill")
	public static final Item block = null;
	
	public ItemRefinedMithrilDrill(ElementsTeknologyMod instance) {
		super(instance, 1085);
	}

	@Override
	public void initElements() {
		// Forge's EnumHelper.addToolMaterial receives harvest level 13, max uses 0, efficiency
		// 23.5, damage 20 and enchantability 16. The instance initializer sets field_185065_c to
		// -3 after the superclass constructor has run. getToolClasses discards the level 13 it
		// puts in its map and returns only the pickaxe key.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("REFINED_MITHRIL_DRILL", 13, 0, 23.5f, 20f, 16)) {{field_185065_c = -3f;}public Set<String> getToolClasses(ItemStack stack){HashMap<String, Integer> ret = new HashMap<>();ret.put("pickaxe", 13);return ret.keySet();} @Override public EnumRarity func_77613_e(ItemStack stack){return EnumRarity.UNCOMMON;}
		}.func_77655_b("refined_mithril_drill").setRegistryName("refined_mithril_drill").func_77637_a(TabTeknology.tab));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:refined_mithril_drill", "inventory"));
	}
	
}
