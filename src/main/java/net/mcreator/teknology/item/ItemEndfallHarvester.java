/*
 * Adds a main-hand weapon whose hits charge a stored meter that doubles the next hit once the
 * meter is full. The meter is an int under the key ef_meter in the held stack's tag. The static
 * DamageHandler, registered by class, raises it on each hit by any living attacker holding the
 * item, and spends it on the hit after it reaches 15. The item's tooltip reads the same key to
 * show progress and flashes while charged.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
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
public class ItemEndfallHarvester extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:endfall_harvester")
	public static final Item block = null;

	public ItemEndfallHarvester(ElementsTeknologyMod instance) {
		super(instance, 1423);
		// Registering the class rather than an instance suits the static onLivingHurt; Forge only
		// picks up static handler methods this way.
		MinecraftForge.EVENT_BUS.register(DamageHandler.class);
	}


	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().func_77655_b("endfall_harvester").setRegistryName("endfall_harvester").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:endfall_harvester", "inventory"));
	}

	public static class DamageHandler {
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) return;

		EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
		ItemStack stack = attacker.func_184614_ca();

		// The check is against the ItemToolCustom type, not the injected block field.
		if (stack == null || !(stack.func_77973_b() instanceof ItemToolCustom)) return;

		// Untagged stacks get an empty tag, so the read below returns 0 for a new weapon.
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());

		int meter = stack.func_77978_p().func_74762_e("ef_meter");

		// The full hit itself does not charge: at 14 a hit stores 15, the next hit doubles and
		// resets the meter to 0, and the one after stores 1, so every 16th hit from empty is
		// doubled.
		if (meter >= 15) {
			//  ready state and next hit consumes the meter
			event.setAmount(event.getAmount() * 2);
			stack.func_77978_p().func_74768_a("ef_meter", 0);
			// The sound is played at the hit entity's position and looked up from the sound
			// registry by its id.
			attacker.field_70170_p.func_184148_a(null, event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:endfall_slash")), SoundCategory.PLAYERS, (float) 1, (float) 1);
		} else {
			// build meter
			meter++;
			if (meter > 15) meter = 15;
			stack.func_77978_p().func_74768_a("ef_meter", meter);
			// Only player attackers get the message; other attackers charge the meter silently.
			if (attacker instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) attacker;
				player.func_146105_b(new TextComponentString("§d+1 Void"), true);
			}
		}
	}
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			func_77656_e(0);
			func_77625_d(1);
		}


		/**
		 * Also attaches an empty tag to an untagged stack, so showing the tooltip can change the
		 * stack.
		 */
		private int getMeter(ItemStack stack) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
			return stack.func_77978_p().func_74762_e("ef_meter");
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EntityEquipmentSlot.MAINHAND) {
				// Flat additions of 255 and -3.4 to the two attributes, main hand only.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 255, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3.4, 0));
			}
			return multimap;
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
			int meter = getMeter(stack);

			// Dividing the value of func_82737_E by 5 and taking it mod 2 flips the colour every 5
			// units: 0 to 4 give yellow, 5 to 9 white. A null world or an uncharged meter keeps it
			// white.
			boolean flash = (meter >= 15) && world != null && ((world.func_82737_E() / 5) % 2 == 0);
			String flashColor = flash ? "§e" : "§f";

			if (meter >= 15) {
				list.add("§dVoid Meter§7: " + flashColor + "§l15§7/§d15");
				list.add(flashColor + "§lFULLY CHARGED");
				list.add("");
				list.add("Next hit at §d15 Void§7 deals §c+100%§7 Damage.");
			} else {
				list.add("§dVoid Meter§7: §d" + meter + "§7/§d15");
				list.add("");
				list.add("Next hit at §d15 Void§7 deals §c+100%§7 Damage.");
			}
		}
		
		@Override
		public boolean func_77662_d() {
			return true;
		}
		
		@Override
		public int func_77619_b() {
			return 22;
		}

		@Override
		public boolean func_77616_k(ItemStack stack) {
			return true;
		}

		@Override
		public boolean func_77645_m() {
			return false;
		}

		@Override
		public float func_150893_a(ItemStack ielementsTeknologyModemstack, IBlockState par2Block) {
			return 0;
		}

		@Override
		public boolean func_179218_a(ItemStack ielementsTeknologyModemstack, World world, IBlockState par2Block, BlockPos pos, EntityLivingBase entity) {
			return true;
		}
		
		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
			// Enchantments whose type accepts the diamond_sword item are also allowed at the
			// table, on top of whatever the parent permits.
			return enchantment.field_77351_y.func_77557_a(new ItemStack(Item.func_111206_d("minecraft:diamond_sword")).func_77973_b())
					|| super.canApplyAtEnchantingTable(stack, enchantment);
		}
	}
}
