/*
 * Registers a food item that stacks to 64, restores one hunger point with a 0.2 saturation
 * modifier and uses the normal eating animation, and binds its inventory model on the client.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTomatoClownfish extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:tomato_clownfish")
	public static final Item block = null;

	public ItemTomatoClownfish(ElementsTeknologyMod instance) {
		super(instance, 1446);
	}

	@Override
	public void initElements() {
		// The item is built lazily through this supplier when the mod's item list is registered.
		elements.items.add(() -> new ItemFoodCustom());
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Arguments are hunger restored, saturation modifier and whether wolves may eat it, so
			// this is a small snack that wolves reject.
			super(1, 0.2F, false);
			func_77655_b("tomato_clownfish");
			setRegistryName("tomato_clownfish");
			func_77637_a(TabTeknology.tab);
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client and maps metadata 0 to the inventory variant of the item's
		// model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:tomato_clownfish", "inventory"));
	}
}
