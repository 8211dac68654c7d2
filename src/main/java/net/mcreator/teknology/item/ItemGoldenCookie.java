/*
 * Registers a rare, stackable food that restores hunger when eaten. It uses the same supplier and
 * object-holder registration as the other items, with a client-only model binding for metadata 0.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemGoldenCookie extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:golden_cookie")
	public static final Item block = null;
	public ItemGoldenCookie(ElementsTeknologyMod instance) {
		super(instance, 752);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:golden_cookie", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 12 hunger points (six shanks) with a saturation modifier of 0, so eating
			// adds 12 × 0 × 2 = 0 saturation, and wolves won't treat it as meat.
			super(12, 0, false);
			func_77655_b("golden_cookie");
			setRegistryName("golden_cookie");
			this.func_77637_a(TabTeknology.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.RARE;
		}

		/**
		 * EAT selects the eating animation and sound while the player holds the use button.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
