/*
 * Registers a music disc item that plays a mod sound, using the same element steps as the other
 * items: a supplier queued in initElements, a Forge-filled holder field and an inventory model
 * bound in registerModels.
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
public class ItemIMissTheQuiet extends ElementsTeknologyMod.ModElement {
	
	@GameRegistry.ObjectHolder("teknology:i_miss_the_quiet")
	public static final Item block = null;
	public ItemIMissTheQuiet(ElementsTeknologyMod instance) {
		super(instance, 1111);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemIMissTheQuiet.MusicDiscItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:i_miss_the_quiet", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			// The sound is looked up in ElementsTeknologyMod.sounds under
			// "teknology:imissthequiet" when this constructor runs, so that entry has to be
			// present before the supplier is invoked; "i_miss_the_quiet" is also passed as the
			// record name.
			super("i_miss_the_quiet", ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology:imissthequiet")));
			func_77655_b("i_miss_the_quiet");
			setRegistryName("i_miss_the_quiet");
			func_77637_a(CreativeTabs.field_78026_f);
		}
	}
}
