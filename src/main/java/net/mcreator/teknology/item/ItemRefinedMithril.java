/*
 * Defines a plain material item, refined_mithril, shown in the mod's materials tab. initElements
 * queues a supplier that builds ItemCustom. After registration under teknology:refined_mithril,
 * Forge injects it into the block field, which registerModels uses to bind the inventory model on
 * the client.
 */
package net.mcreator.teknology.item;

import java.util.function.Supplier;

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
public class ItemRefinedMithril extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:refined_mithril")
	public static final Item block = null;

	public ItemRefinedMithril(ElementsTeknologyMod instance) {
		super(instance, 1054);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:refined_mithril", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// All settings are fixed in the constructor; the unlocalized and registry names share
			// the string refined_mithril, which the holder key and model location also expect.
			func_77656_e(0);
			func_77625_d(64);
			func_77655_b("refined_mithril");
			setRegistryName("refined_mithril");
			func_77637_a(TabTeknologyMaterials.tab);
		}

		@Override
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
		public EnumRarity func_77613_e(ItemStack itemstack) {
			return EnumRarity.UNCOMMON;
		}
	}
}
