/*
 * Registers a single-stack ring bauble defined only by its identity, its slot type and its
 * tooltip. initElements queues an ItemCustom, and registerModels binds its inventory model through
 * the block holder that Forge injects. ItemCustom declares the RING type and adds two ability
 * descriptions after the superclass's tooltip lines.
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
public class ItemNuclearWasteGauntlet extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until Forge injects the item registered as teknology:nuclear_waste_gauntlet; the
	 * registry name set in ItemCustom must match, or registerModels receives null.
	 */
	@GameRegistry.ObjectHolder("teknology:nuclear_waste_gauntlet")
	public static final Item block = null;
	public ItemNuclearWasteGauntlet(ElementsTeknologyMod instance) {
		super(instance, 1490);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:nuclear_waste_gauntlet", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("nuclear_waste_gauntlet");
			setRegistryName("nuclear_waste_gauntlet");
			func_77637_a(TabTeknology.tab);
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
		
		/**
		 * Unlike the ring in ItemNuclearAberration, this class does not override the equip and
		 * unequip checks, so they fall to whatever IBauble itself defines.
		 */
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.RING;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The superclass's lines come first, then one header and one description for each of
			// the two abilities, in the order they are listed.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Supercritical §e§lATTACK§r§6]");
			list.add("Enemies you hit have a 25% chance to be inflicted with §3Meltdown §7for 10 seconds.");
			list.add("§6[Ability: Decay Chain §e§lPASSIVE§r§6]");
			list.add("Enemies with §3Meltdown §7take §c20% §7more Damage.");
		}
	}
}
