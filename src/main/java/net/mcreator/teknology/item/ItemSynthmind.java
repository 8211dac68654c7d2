/*
 * Declares the synthmind music disc: initElements queues a supplier for the record item, the
 * object holder field receives the registered instance under teknology:synthmind, and
 * registerModels maps metadata 0 of that item to its inventory model variant.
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
public class ItemSynthmind extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:synthmind")
	public static final Item block = null;

	public ItemSynthmind(ElementsTeknologyMod instance) {
		super(instance, 1224);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Depends on block having been set by the object holder, which happens only after the
		// supplier queued in initElements has produced and registered the item.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:synthmind", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {

		public MusicDiscItemCustom() {
			super("synthmind", ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology:synthmind")));
			func_77655_b("synthmind");
			setRegistryName("synthmind");
			func_77637_a(CreativeTabs.field_78026_f);
		}

	}

}
