/*
 * Registers an edible item under teknology:gifted_luminara_jellyfish and binds its inventory model
 * to that name. The supplier queued in initElements builds ItemFoodCustom when called.
 * registerModels reads block, which Forge fills only after registration.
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
public class ItemGiftedLuminaraJellyfish extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:gifted_luminara_jellyfish")
	public static final Item block = null;

	public ItemGiftedLuminaraJellyfish(ElementsTeknologyMod instance) {
		super(instance, 3113);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:gifted_luminara_jellyfish", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 5 hunger, 6.0 saturation modifier, not wolf food. Saturation gained is 5 × 6 × 2 =
			// 60, which the food stats cap at the current hunger level, so one serving fills
			// saturation completely.
			super(5, 6f, false);
			func_77655_b("gifted_luminara_jellyfish");
			setRegistryName("gifted_luminara_jellyfish");
			func_77637_a(TabTeknology.tab);
			func_77625_d(64);
		}

		/**
		 * EAT for every stack.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
