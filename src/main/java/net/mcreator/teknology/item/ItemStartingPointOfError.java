/*
 * Registers a music-disc item under teknology:starting_point_of_error. initElements queues a
 * supplier that builds the disc. Forge then fills the static block field through the object holder
 * once the item is registered, and registerModels binds metadata 0 of that item to its inventory
 * model.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemStartingPointOfError extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:starting_point_of_error")
	public static final Item block = null;

	public ItemStartingPointOfError(ElementsTeknologyMod instance) {
		super(instance, 1235);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so the disc and its sound lookup happen only when the
		// queued supplier is invoked, not when this element is created.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:starting_point_of_error", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {

		public MusicDiscItemCustom() {
			super("starting_point_of_error", ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology:starting_point_of_error")));
			func_77655_b("starting_point_of_error");
			setRegistryName("starting_point_of_error");
			func_77637_a(null);
		}

	}

}
