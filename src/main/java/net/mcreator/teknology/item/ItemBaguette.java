/*
 * Defines a food item that differs from a plain ItemFood only in its nutrition values and one
 * overridden per-stack number.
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
public class ItemBaguette extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:baguette")
	public static final Item block = null;
	public ItemBaguette(ElementsTeknologyMod instance) {
		super(instance, 603);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:baguette", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 8 hunger with saturation modifier 6.4, so by the vanilla formula 8 x 6.4 x 2 = 102.4
			// saturation, capped at the player's hunger level; not wolf food.
			super(8, 6.4f, false);
			func_77655_b("baguette");
			setRegistryName("baguette");
			func_77637_a(TabTeknology.tab);
			func_77625_d(64);
		}
		
		@Override
		public int func_77626_a(ItemStack stack) {
			return 64;
		}
		
		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
