/*
 * Registers a plain stackable item with rare rarity in the materials creative tab. initElements
 * queues its construction, Forge fills the static field after registration, and registerModels
 * maps metadata 0 to its inventory model on the client. Apart from fixed stats it has no use
 * action or special behaviour.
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
public class ItemGiftedMusicDisc extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:gifted_music_disc")
	public static final Item block = null;
	public ItemGiftedMusicDisc(ElementsTeknologyMod instance) {
		super(instance, 1110);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:gifted_music_disc", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super();
			// No durability, and stacks of up to 64.
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("gifted_music_disc");
			setRegistryName("gifted_music_disc");
			this.func_77637_a(TabTeknologyMaterials.tab);
		}
		/**
		 * Rare rarity colours the item's name aqua.
		 */
		@Override
		public net.minecraft.item.EnumRarity func_77613_e(ItemStack par1ItemStack) {
			return EnumRarity.RARE;
		}

		/**
		 * Zero enchantability and zero use duration mean it can't be enchanted at the table or
		 * held in use, and a destroy speed of 1 mines at the same speed as a bare hand.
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
			return 1F;
		}
	}
}
