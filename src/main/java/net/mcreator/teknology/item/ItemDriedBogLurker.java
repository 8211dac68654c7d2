/*
 * Defines a stackable food item registered as teknology:dried_bog_lurker that is weak but quick to
 * eat, and binds its inventory model on the client. initElements queues the factory, and Forge
 * fills the block holder that registerModels reads.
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
public class ItemDriedBogLurker extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:dried_bog_lurker")
	public static final Item block = null;

	public ItemDriedBogLurker(ElementsTeknologyMod instance) {
		super(instance, 1379);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:dried_bog_lurker", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {

		public ItemFoodCustom() {
			// Restores 1 hunger with a 0.6f saturation modifier, not wolf food, so it is far
			// weaker than the cooked seafood items at 5 and 6f.
			super(1, 0.6f, false);
			func_77655_b("dried_bog_lurker");
			setRegistryName("dried_bog_lurker");
			func_77637_a(TabTeknology.tab);
			func_77625_d(64);
		}

		/**
		 * A fixed 16 ticks, half of the usual 32 for food, so it is eaten in about 0.8 seconds at
		 * 20 ticks per second.
		 */
		public int func_77626_a(ItemStack stack) {
			return 16;
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
