/*
 * Adds an amulet-slot Baubles accessory whose only effect is removing the potion effect registered
 * as teknology:electrocuted from its wearer on each worn tick. The item reads and writes no NBT
 * and keeps no state of its own. Its equip and unequip hooks do nothing, and both equip checks
 * always allow the move. Registration follows the same pattern as the other items: a supplier
 * queued in initElements builds ItemCustom, and the client-only registerModels binds the injected
 * holder field to its inventory model.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemElectrasteelPendant extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:electrasteel_pendant")
	public static final Item block = null;
	public ItemElectrasteelPendant(ElementsTeknologyMod instance) {
		super(instance, 856);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:electrasteel_pendant", "inventory"));
	}
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("electrasteel_pendant");
			this.setRegistryName("electrasteel_pendant");
			this.func_77637_a(TabTeknology.tab);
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

		/**
		 * The amulet type is the only thing that limits which Baubles slot accepts this item,
		 * because both equip checks below always pass.
		 */
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.AMULET;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			// Clears the electrocuted effect while worn
			Potion electrocuted = Potion.func_180142_b("teknology:electrocuted");
			// The lookup by name can return null when no effect is registered under it, so that
			// check comes first. Removal is tried only while the effect is active, and because
			// this runs on every worn tick, the effect is cleared again whenever it is reapplied.
			if (electrocuted != null && entity.func_70644_a(electrocuted)) {
				entity.func_184589_d(electrocuted);
			}
		}

		/**
		 * Equip and unequip leave the wearer untouched; the effect comes only from the tick hook,
		 * so taking the pendant off simply stops the clearing.
		 */
		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
		}

		/**
		 * Both checks return true for any stack and entity, so wearing or removing the pendant is
		 * never blocked by this item.
		 */
		@Override
		public boolean canEquip(ItemStack itemstack, EntityLivingBase entity) {
			return true;
		}

		@Override
		public boolean canUnequip(ItemStack itemstack, EntityLivingBase entity) {
			return true;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("\u00a76[Ability: Shock Immunity \u00a7e\u00a7lPASSIVE\u00a7r\u00a76]");
			list.add("Grants immunity to \u00a7bElectrocuted \u00a77and Lightning damage.");
		}
	}
}
