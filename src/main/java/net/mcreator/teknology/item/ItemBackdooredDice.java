/*
 * Registers a single-stack trinket bauble through the mod's element system. The constructor hands
 * the element and a number to the mod instance, initElements queues a supplier for the item, and
 * the client-only model hook binds its inventory model to the injected item. The item type only
 * returns constants, the trinket slot and four tooltip lines, so the damage change and hit counter
 * its tooltip describes are not kept by any code in this file.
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
public class ItemBackdooredDice extends ElementsTeknologyMod.ModElement {
	/**
	 * Filled in by the registry holder annotation once the item with this id exists;
	 * registerModels reads it and needs that to have happened.
	 */
	@GameRegistry.ObjectHolder("teknology:backdoored_dice")
	public static final Item block = null;
	
	public ItemBackdooredDice(ElementsTeknologyMod instance) {
		super(instance, 1569);
	}
	
	@Override
	public void initElements() {
		// Queues a supplier, so construction is deferred until the element system builds its
		// items.
		elements.items.add(() -> new ItemBackdooredDice.ItemCustom());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:backdoored_dice", "inventory"));
	}
	
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("backdoored_dice");
			setRegistryName("backdoored_dice");
			func_77637_a(TabTeknology.tab);
		}
		
		/**
		 * These three overrides return fixed values and ignore the stack and block arguments.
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
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
		
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// TRINKET is the slot type reported to the baubles API for every stack of this item.
			return BaubleType.TRINKET;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, net.minecraft.client.util.ITooltipFlag flag) {
			// Lines from the parent come first, then the four fixed lines in order; the guarantee
			// after six consecutive hits is only text here, as nothing in this type counts hits.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§2[OK] Trojan injected successfully.");
			list.add("§6[Ability: Tampered RNG §e§lPASSIVE§r§6]");
			list.add("Reduces your damage by §c35%§7, but grants a 1 in 6 chance to §ctriple §7your damage on hit.");
			list.add("After 6 consecutive hits you are guaranteed to deal §ctriple §7damage.");
		}
	}
}
