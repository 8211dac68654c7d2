/*
 * Registers a single-stack melee item together with an event handler that scales damage dealt by a
 * player holding it. In the main hand the item adds 175 to one attribute and -3 to another. Each
 * hit costs two durability points and each broken block costs one. SpearMomentumHandler reads the
 * attacker's current value of the field_111263_d attribute and multiplies the damage by a factor
 * built from it, then raises that by half again when the crit conditions hold.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemSpearOfTheEventHorizon extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:spear_of_the_event_horizon")
	public static final Item block = null;

	public ItemSpearOfTheEventHorizon(ElementsTeknologyMod instance) {
		super(instance, 1473);
		// A separate handler object is registered instead of this element, so only onPlayerHurt
		// listens.
		MinecraftForge.EVENT_BUS.register(new SpearMomentumHandler());
	}

	@Override
	public void initElements() {
		// Name, registry id and tab are set in a chain on an empty anonymous subclass of
		// ItemToolCustom, each time the supplier runs.
		elements.items.add(
				() -> (Item) new ItemToolCustom() {
				}.func_77655_b("spear_of_the_event_horizon").setRegistryName("spear_of_the_event_horizon")
						.func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:spear_of_the_event_horizon", "inventory"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			func_77656_e(0);
			func_77625_d(1);
		}

		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Modifiers are added only for MAINHAND, and other slots get the superclass map
			// unchanged; both use operation 0, so 175 and -3 are added straight onto their
			// attributes.
			if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 175, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, 0));
			}
			return multimap;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Piercing §e§lATTACK§r§6]");
			list.add("Attacks deal more Damage the faster you are.");
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 0f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos,
				EntityLivingBase entityLiving) {
			// One durability point per block here and two per hit below; both methods return true.
			stack.func_77972_a(1, entityLiving);
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			stack.func_77972_a(2, attacker);
			return true;
		}

		public boolean func_77662_d() {
			return true;
		}

		public int func_77619_b() {
			return 30;
		}

		public boolean func_77616_k(ItemStack stack) {
			return true;
		}

		public boolean func_77645_m() {
			return false;
		}

		/** Also accept enchantments that fit a diamond sword. */
		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
			// An enchantment is accepted if its type fits a diamond sword, which is looked up by
			// name on each call, or if the default check allows it.
			return enchantment.field_77351_y.func_77557_a(new ItemStack(Item.func_111206_d("minecraft:diamond_sword"))
					.func_77973_b()) || super.canApplyAtEnchantingTable(stack, enchantment);
		}
	}

	public static class SpearMomentumHandler {
		@SubscribeEvent
		public void onPlayerHurt(LivingHurtEvent event) {
			// The event fires for any living entity that is hurt; only damage whose source entity
			// is a player goes on.
			if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
				return;

			EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
			ItemStack stack = player.func_184614_ca();

			// Only the stack returned by func_184614_ca is compared, by identity, against the
			// registered spear.
			if (stack.func_77973_b() != ItemSpearOfTheEventHorizon.block)
				return;

			// The steps below reduce to multiplier = 1 + 5 × speed, e.g. speed 0.1 gives reduced
			// 0.05, lost 0.05, bonus (0.05 / 0.05) × 0.5 = 0.5, multiplier 1.5.
			double speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

			double speedThreshold = 0.05;
			double reducedSpeed = speed * 0.5;
			double lostSpeed = speed - reducedSpeed;

			// Scale damage based on lost speed, more lost speed = more damage
			double bonusPercent = (lostSpeed / speedThreshold) * 0.5;
			float multiplier = 1.0f + (float) bonusPercent;

			// Crit bonus
			boolean isCrit = player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H() && player.func_184187_bx() == null;
			if (isCrit) {
				// With the crit, the 1.5 from the example becomes 2.25, so 10 damage becomes 22.5.
				multiplier *= 1.5f;
			}

			// Multiplies whatever amount the event holds when this handler runs.
			event.setAmount(event.getAmount() * multiplier);
		}
	}
}
