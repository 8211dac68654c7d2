/*
 * Registers a Baubles belt accessory item and its client inventory model. ItemCustom sets its own
 * names and creative tab in its constructor, so initElements only has to queue a supplier that
 * constructs it. registerModels reads the static field that the ObjectHolder fills once the item
 * is registered.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemFofbelt extends ElementsTeknologyMod.ModElement
{
	@GameRegistry.ObjectHolder("teknology:fofbelt")
    public static final Item block = null;
	public ItemFofbelt(ElementsTeknologyMod instance)
	{
		super(instance, 831);
	}

	@Override
	public void initElements()
	{
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:fofbelt", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble
	{

		/**
		 * Names and tab are set here, so every instance is fully configured as soon as it is
		 * constructed.
		 */
		public ItemCustom() {
			super();
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("fofbelt");
			this.setRegistryName("fofbelt");
			this.func_77637_a(TabTeknology.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// Reports the belt slot type to the Baubles API, which uses it to decide where the
			// item can be worn.
			return BaubleType.BELT;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, @Nullable World world, List<String> list, ITooltipFlag flag) {
			// Adds two fixed lines after whatever the superclass contributes; the section-sign
			// codes colour and style the text on the client.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: 404:DAMAGE++ §e§lATTACK§r§6]");
			list.add("Increases all ranged damage by §c25% §7while worn.");
		}
	}
}
