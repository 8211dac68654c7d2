/*
 * Registers a single-stack trinket bauble through the mod's element system. The constructor hands
 * the element and a number to the mod instance, initElements queues a supplier for the item, and
 * the client-side hook binds its inventory model. The item type returns only constants, the
 * TRINKET slot and two tooltip lines, so the random damage effect the tooltip describes is carried
 * out by no code in this file.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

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
public class ItemDiceOfFate extends ElementsTeknologyMod.ModElement {
	/**
	 * Filled in by the registry holder annotation once the item exists; registerModels relies on
	 * that having happened before it reads the field.
	 */
	@GameRegistry.ObjectHolder("teknology:dice_of_fate")
	public static final Item block = null;
	
	public ItemDiceOfFate(ElementsTeknologyMod instance) {
		super(instance, 796);
	}
	
	@Override
	public void initElements() {
		// Queues a supplier, so the item is built only when the element system consumes the list.
		elements.items.add(() -> new ItemDiceOfFate.ItemCustom());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:dice_of_fate", "inventory"));
	}
	
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("dice_of_fate");
			setRegistryName("dice_of_fate");
			func_77637_a(TabTeknology.tab);
		}
		
		/**
		 * This override and the two after it return fixed values and do not look at their
		 * arguments.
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
		public float func_150893_a(ItemStack stack, IBlockState block) {
			return 1F;
		}
		
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// Every stack reports the TRINKET slot type to the baubles API.
			return BaubleType.TRINKET;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, net.minecraft.client.util.ITooltipFlag flag) {
			// Lines from the parent are added first, then the two fixed lines; the one-in-six roll
			// is only text, as nothing here draws a random number.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Lady Luck's Favor §e§lPASSIVE§r§6]");
			list.add("1 in 6 chance to decrease your damage by §c75% §7or §cdouble §7your damage on hit.");
		}
	}
}
