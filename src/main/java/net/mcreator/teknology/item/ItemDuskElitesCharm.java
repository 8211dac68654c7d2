/*
 * Defines a wearable charm for the Baubles API and registers it, with its inventory model, under
 * teknology:dusk_elites_charm. The supplier queued in initElements creates ItemCustom lazily.
 * Forge later injects the registered instance into block, which registerModels uses, so model
 * binding has to follow item registration.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemDuskElitesCharm extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:dusk_elites_charm")
	public static final Item block = null;

	public ItemDuskElitesCharm(ElementsTeknologyMod instance) {
		super(instance, 3115);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:dusk_elites_charm", "inventory"));
	}

	/**
	 * Implementing IBauble is what lets Baubles accept this stack in an accessory slot; the slot
	 * kind comes from getBaubleType.
	 */
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("dusk_elites_charm");
			setRegistryName("dusk_elites_charm");
			func_77637_a(TabTeknology.tab);
		}

		/**
		 * CHARM for every stack, so Baubles treats each copy the same way.
		 */
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		/**
		 * This and the next two overrides return fixed values that ignore the stack and the block
		 * state passed in.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}
	}
}
