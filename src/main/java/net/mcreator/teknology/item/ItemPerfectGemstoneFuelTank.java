/*
 * Registers one crafting-material item whose behaviour comes entirely from fixed constants.
 * initElements queues a supplier that builds ItemCustom, whose constructor sets the unlocalized
 * name, registry name and materials tab. Forge then fills the block holder under that id, and
 * registerModels binds it to the inventory model.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknologyMaterials;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemPerfectGemstoneFuelTank extends ElementsTeknologyMod.ModElement {
	/**
	 * Stays null until Forge injects the registered item. The id here, the constructor's registry
	 * name and the model location must be the same string, or the model binding receives a null
	 * item.
	 */
	@GameRegistry.ObjectHolder("teknology:perfect_gemstone_fuel_tank")
	public static final Item block = null;

	public ItemPerfectGemstoneFuelTank(ElementsTeknologyMod instance) {
		super(instance, 966);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemPerfectGemstoneFuelTank.ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:perfect_gemstone_fuel_tank", "inventory"));
	}

	public static class ItemCustom extends Item {
		/**
		 * Everything is set in the constructor, so each instance the supplier builds is configured
		 * the same way before registration.
		 */
		public ItemCustom() {
			// Set to 1 here, while the purified blaze powder constructor sets this field to 64.
			field_77777_bU = 1;
			this.func_77656_e(0);
			this.func_77655_b("perfect_gemstone_fuel_tank");
			this.setRegistryName("perfect_gemstone_fuel_tank");
			this.func_77637_a(TabTeknologyMaterials.tab);
		}

		/**
		 * Like the overrides below, this returns a constant that does not depend on the stack or
		 * block state.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1;
		}

		/**
		 * EPIC rarity for every stack, which tints the item name in tooltips.
		 */
		@Override
		public EnumRarity func_77613_e(ItemStack itemstack) {
			return EnumRarity.EPIC;
		}
	}
}
