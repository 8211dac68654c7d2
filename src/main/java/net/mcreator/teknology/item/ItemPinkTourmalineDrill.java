/*
 * Registers a drill built on ItemPickaxe with a tool material added through EnumHelper. The
 * anonymous subclass assigns field_185065_c in an instance initializer, reports a fixed tool-class
 * set and returns EPIC rarity. initElements queues it as a supplier, Forge fills the block holder,
 * and registerModels binds its inventory model.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;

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
public class ItemPinkTourmalineDrill extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:pink_tourmaline_drill")
	public static final Item block = null;

	public ItemPinkTourmalineDrill(ElementsTeknologyMod instance) {
		super(instance, 1089);
	}

	@Override
	public void initElements() {
		// The material is added only when the supplier runs. Its first number, 13, equals the
		// value stored for pickaxe in getToolClasses, so keep the two equal when changing either.
		elements.items.add(() -> (new ItemPickaxe(EnumHelper.addToolMaterial("PINK_TOURMALINE_DRILL", 13, 0, 28f, 24f, 32)) {
			{
				// An anonymous class's initializer runs after the ItemPickaxe constructor returns,
				// so this assignment replaces whatever that constructor put in field_185065_c.
				field_185065_c = -3.0F;
			}

			// Builds a new map on each call but returns only its key set, so callers get the
			// single name "pickaxe" and the 13 stored with it is not part of the result.
			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("pickaxe", 13);
				return ret.keySet();
			}

			// Every stack reports EPIC regardless of its state.
			@Override
			public EnumRarity func_77613_e(ItemStack itemstack) {
				return EnumRarity.EPIC;
			}
		}).func_77655_b("pink_tourmaline_drill").setRegistryName("pink_tourmaline_drill").func_77637_a(TabTeknology.tab));
	}

	/**
	 * Client-only. It depends on the holder having been filled under the same id that
	 * setRegistryName gives the drill.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:pink_tourmaline_drill", "inventory"));
	}
}
