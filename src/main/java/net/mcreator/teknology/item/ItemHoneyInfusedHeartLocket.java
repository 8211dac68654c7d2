/*
 * Defines a Baubles amulet, teknology:honey_infused_heart_locket, that keeps Regeneration II on
 * its wearer and strips Regeneration when it is taken off. The worn-tick and unequip callbacks act
 * only on the server, and both decide what to do by whether Regeneration is currently active.
 * Construction, registration and model binding follow the same supplier-then-holder order as the
 * mod's other items.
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemHoneyInfusedHeartLocket extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:honey_infused_heart_locket")
	public static final Item block = null;

	public ItemHoneyInfusedHeartLocket(ElementsTeknologyMod instance) {
		super(instance, 764);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:honey_infused_heart_locket", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			// No durability and a stack size of 1.
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("honey_infused_heart_locket");
			setRegistryName("honey_infused_heart_locket");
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
		public float func_150893_a(ItemStack itemstack, IBlockState blockState) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("A healing energy surges through it.");
			// The section-sign codes make this heading dark grey and the effect name below bold
			// red.
			list.add("\u00A78Effects granted:");
			list.add("\u00A7c\u00A7lRegeneration II");
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.AMULET;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			// Baubles calls this every tick while the locket is worn. Client-side calls are
			// skipped, so the effect is applied only by the server.
			if (!entity.field_70170_p.field_72995_K) {
				// The effect is added only when Regeneration is absent. Each time the old effect
				// runs out, a fresh 200-tick (10 second) effect starts at amplifier 1, which is
				// level II. Regeneration from another source, such as a potion, is left alone
				// until it ends. The flags make the effect ambient and hide its particles.
				if (!entity.func_70644_a(MobEffects.field_76428_l))
					entity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 1, true, false));
			}
		}

		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
			if (!entity.field_70170_p.field_72995_K) {
				// Removes any active Regeneration, whatever its source, so Regeneration from a
				// potion also ends when the locket comes off.
				if (entity.func_70644_a(MobEffects.field_76428_l))
					entity.func_184589_d(MobEffects.field_76428_l);
			}
		}
	}
}
