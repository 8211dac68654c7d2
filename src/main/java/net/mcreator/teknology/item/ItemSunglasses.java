/*
 * Defines sunglasses, a Baubles head item that removes MobEffects.field_76440_q from the wearer on
 * every worn tick where that effect is present. The outer element queues ItemCustom in
 * initElements, and the registry fills the block holder. registerModels binds the inventory model
 * to that holder. The tooltip names Blindness as the effect it grants immunity to.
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
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemSunglasses extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:sunglasses")
	public static final Item block = null;

	public ItemSunglasses(ElementsTeknologyMod instance) {
		super(instance, 1666);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:sunglasses", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("sunglasses");
			setRegistryName("sunglasses");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// HEAD limits where Baubles lets this item be equipped to the head slot.
			return BaubleType.HEAD;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
			// The check runs every worn tick, so an effect applied while the item is worn is
			// removed on the next tick that sees it.
			if (player.func_70644_a(MobEffects.field_76440_q)) {
				player.func_184589_d(MobEffects.field_76440_q);
			}
		}

		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// The section-sign codes colour the effect name and then switch back before the full
			// stop.
			tooltip.add("Grants immunity to " + "\u00A78" + "Blindness" + "\u00A77" + ".");
		}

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
