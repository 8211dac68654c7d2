/*
 * Registers a single record item whose sound comes from the mod's shared sound table under
 * "teknology:dont_come_back". The item is built lazily through a supplier in elements.items, and
 * after registration the ObjectHolder field receives it so registerModels can bind its inventory
 * model.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemDontComeBack extends ElementsTeknologyMod.ModElement {

	/**
	 * Filled by Forge with the item whose registry id matches; the constructor's registry name
	 * "dont_come_back" plus the mod id produces that id.
	 */
	@GameRegistry.ObjectHolder("teknology:dont_come_back")
	public static final Item block = null;

	public ItemDontComeBack(ElementsTeknologyMod instance) {
		super(instance, 1276);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:dont_come_back", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {

		public MusicDiscItemCustom() {
			// The sound is fetched when the supplier runs, so it must already be in
			// ElementsTeknologyMod.sounds under this exact key by then.
			super("dont_come_back", ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology:dont_come_back")));
			this.func_77655_b("dont_come_back");
			this.setRegistryName("dont_come_back");
			this.func_77637_a(CreativeTabs.field_78026_f);
		}
	}

}
