/*
 * Registers a single-stack dagger that adds flat attack damage and, on right-click, opens one
 * Calamity Rift entity in front of the player. Before spawning, the right-click handler scans the
 * world's loaded entities and returns FAIL if a rift already exists, messaging the player only on
 * the server. Spawning the rift, playing the opening sound and swinging the arm happen only on the
 * server. At the enchanting table, any enchantment that fits a diamond sword is accepted.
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRealityRipperDagger extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:reality_ripper_dagger")
	public static final Item block = null;

	public ItemRealityRipperDagger(ElementsTeknologyMod instance) {
		super(instance, 1554);
	}

	@Override
	public void initElements() {
		// Add item to items list
		elements.items.add(
				() -> (new ItemToolCustom().func_77655_b("reality_ripper_dagger").setRegistryName("reality_ripper_dagger")).func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:reality_ripper_dagger", "inventory"));
	}

	/**
	 * Because this is a plain Item rather than a sword, its combat, tool and enchanting behavior
	 * comes from the overrides below.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// With a max damage of 0 and a stack limit of 1, each dagger takes its own slot.
			func_77656_e(0);
			func_77625_d(1);
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EntityEquipmentSlot.MAINHAND) {
				// The main hand gets +47 attack damage and -1.6 attack speed, turning the base
				// speed of 4 into 2.4 attacks per second; unlike the sword items, existing speed
				// entries are not removed first.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 47, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -1.6d, 0));
			}
			return multimap;
		}

		/**
		 * Every block state gets a mining speed of zero.
		 */
		public float func_150893_a(ItemStack s, IBlockState block) {
			return 0F;
		}

		public boolean func_179218_a(ItemStack itemstack, World world, IBlockState block, BlockPos pos,
				EntityLivingBase entity) {
			// Each broken block requests 1 point of wear, and each entity hit below requests 2.
			itemstack.func_77972_a(1, entity);
			return true;
		}

		public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
			itemstack.func_77972_a(2, sourceentity);
			return true;
		}

		/**
		 * Returning true makes the item render in hand like a tool.
		 */
		public boolean func_77662_d() {
			return true;
		}

		/**
		 * The enchanting table sees an enchantability of 22.
		 */
		public int func_77619_b() {
			return 22;
		}

		public boolean func_77616_k(ItemStack stack) {
			return true;
		}

		public boolean func_77645_m() {
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
			// A diamond sword stack is built only to get its Item, and any enchantment whose type
			// accepts that item is allowed; all other enchantments fall back to the default check.
			if (enchantment.field_77351_y.func_77557_a(new ItemStack(Item.func_111206_d("minecraft:diamond_sword")).func_77973_b()))
				return true;
			return super.canApplyAtEnchantingTable(stack, enchantment);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Fracture the Veil §e§lRIGHT CLICK§r§6]");
			list.add("Opens a §cCalamity Rift§7.");
			list.add("Only one §cCalamity Rift §7can exist in the world at a time. More would cause catastrophic consequences.");

		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			// Check if a Calamity Rift is already active
			for (net.minecraft.entity.Entity e : world.field_72996_f) {
				// Only entities in the world's loaded list are scanned, and the first rift found
				// ends the call with FAIL on both sides, so the client declines the use as well.
				if (e instanceof net.mcreator.teknology.entity.EntityCalamityRift.EntityCustom) {
					if (!world.field_72995_K)
						player.func_146105_b(new net.minecraft.util.text.TextComponentString(
								net.minecraft.util.text.TextFormatting.RED + "There is already enough Calamity energy in this world."), true);
					return new ActionResult<>(EnumActionResult.FAIL, stack);
				}
			}
					
			// Only the server spawns the rift; the client skips this block and returns SUCCESS.
			if (!world.field_72995_K) {
				net.minecraft.util.math.Vec3d look = player.func_70040_Z();
				// Only the horizontal parts of the look vector are used, so the rift sits at foot
				// height 3 blocks ahead when looking level (facing +z, a look of (0, 0, 1) gives z
				// + 3) and closer when looking up or down.
				double x = player.field_70165_t + look.field_72450_a * 3;
				double y = player.field_70163_u;
				double z = player.field_70161_v + look.field_72449_c * 3;
				net.mcreator.teknology.entity.EntityCalamityRift.EntityCustom rift = new net.mcreator.teknology.entity.EntityCalamityRift.EntityCustom(
						world);
				rift.func_70107_b(x, y, z); // set position
				world.func_72838_d(rift);

				// Rift opened sound
				net.minecraft.util.SoundEvent soundEvent = (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new net.minecraft.util.ResourceLocation("teknology:calamity_rift_opened"));
				// The sound is looked up by name and skipped if nothing is registered under it.
				if (soundEvent != null) {
					world.func_184148_a(null, x, y, z, soundEvent, net.minecraft.util.SoundCategory.PLAYERS, 1.0f, 1.0f);
				}

				player.func_184609_a(hand); // swing arm
			}
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}
	}
}
