/*
 * Registers a stackable material item that leaves another item behind when it is used up as a
 * crafting ingredient. initElements queues construction of ItemCustom, and registerModels binds
 * the inventory model through the block holder that Forge fills by registry name. ItemCustom sets
 * a stack size of 64 and places itself in the materials tab, and its two container-item overrides
 * supply the leftover.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknologyMaterials;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemNecroticPoisonSample extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until Forge's object-holder injection runs for teknology:necrotic_poison_sample; the
	 * registry name set in ItemCustom must match this string, or the model binding receives null.
	 */
	@GameRegistry.ObjectHolder("teknology:necrotic_poison_sample")
	public static final Item block = null;
	public ItemNecroticPoisonSample(ElementsTeknologyMod instance) {
		super(instance, 1564);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:necrotic_poison_sample", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("necrotic_poison_sample");
			setRegistryName("necrotic_poison_sample");
			func_77637_a(TabTeknologyMaterials.tab);
		}
		
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
		@Override
		public boolean hasContainerItem(ItemStack itemStack) {
			return true;
		}

		/**
		 * Builds a new one-item stack of the referenced vanilla item on each call, whatever the
		 * count or data of the incoming stack, so every sample consumed yields its own fresh
		 * leftover.
		 */
		@Override
		public ItemStack getContainerItem(ItemStack itemStack) {
			return new ItemStack(Items.field_151069_bo);
		}
	}
}
