/*
 * Defines a single-stack Baubles body item, registered as teknology:corrupted_heart. While it is
 * worn, it removes two effects from a player on every worn tick. Baubles calls onWornTick for the
 * equipped stack, and each tick checks both effects independently. The tooltip describes the
 * ability, and the model is bound on the client once Forge has filled the block holder.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionCorruption;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
public class ItemCorruptedHeart extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:corrupted_heart")
	public static final Item block = null;

	public ItemCorruptedHeart(ElementsTeknologyMod instance) {
		super(instance, 1479);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:corrupted_heart", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			// Stack size 1, so each slot holds at most one heart.
			field_77777_bU = 1;
			func_77655_b("corrupted_heart");
			setRegistryName("corrupted_heart");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// BODY means Baubles accepts this item only in a body slot.
			return BaubleType.BODY;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			// Worn non-player entities are ignored, so only players get the removal.
			if (!(entity instanceof EntityPlayer)) {
				return;
			}

			EntityPlayer player = (EntityPlayer) entity;

			// Slowness
			if (player.func_70644_a(MobEffects.field_76421_d)) {
				player.func_184589_d(MobEffects.field_76421_d);
			}

			// Corruption
			if (player.func_70644_a(PotionCorruption.potion)) {
				player.func_184589_d(PotionCorruption.potion);
			}
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Base tooltip lines come first and the ability text is appended after them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§cSPECIAL");
			list.add("§6[Ability: Unstoppable §e§lPASSIVE§r§6]");
			list.add("Grants immunity to §7Slowness§7.");
			list.add("Grants immunity to §4Corruption§7.");
		}

		/**
		 * Returns 0 whatever the input, like func_77626_a below; func_150893_a returns a flat 1F
		 * for every block state.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
	}
}
