/*
 * Builds a melee item whose hits charge a per-stack counter kept in the stack's NBT under
 * "ef_meter", and whose hit at a full counter deals double damage and empties it. The constructor
 * puts DamageHandler on the Forge event bus; its static listener updates the counter on each hurt
 * event caused by a holder of the item. The tooltip reads the same tag through getMeter, so the
 * handler and the tooltip share only that NBT key. Model registration uses the holder field, which
 * is filled once the item is registered.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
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
		// Registering the class rather than an instance makes the bus call the static
		// @SubscribeEvent methods, so onLivingHurt needs no object.
		MinecraftForge.EVENT_BUS.register(DamageHandler.class);
	}

	@Override
	public void initElements() {
		// The lambda defers building the item until the element list is processed, so nothing is
		// constructed here.
		elements.items.add(() -> new ItemToolCustom()
				.func_77655_b("endfall_harvester").setRegistryName("endfall_harvester")
				.func_77637_a(TabTeknology.tab));
	}

	public static class DamageHandler {
		@SubscribeEvent
		public static void onLivingHurt(LivingHurtEvent event) {
			// Only living attackers are handled
			if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) return;
			// Because of the check above this cast cannot fail; sources without a living entity,
			// such as environmental damage, leave the event untouched.
			EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
			// Check for held item
			ItemStack stack = attacker.func_184614_ca();
			// Events whose stack is not this item return early, so other weapons never read or
			// write "ef_meter".
			if (stack == null || !(stack.func_77973_b() instanceof ItemToolCustom)) {
				return;
			}
			// The tag is created before reading so the lookup and the writes below have a compound
			// to work on.
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			int meter = stack.func_77978_p().func_74762_e("ef_meter");
			// If at max, consume and deal double damage
			if (meter >= 15) {
				event.setAmount(event.getAmount() * 2.0F);
				stack.func_77978_p().func_74768_a("ef_meter", 0);
				attacker.field_70170_p.func_184148_a(null, event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, SoundEvents.field_187718_dS, SoundCategory.PLAYERS, 1.0F, 1.0F);
			} else {
				meter += 1;
				if (meter > 15) meter = 15;
				stack.func_77978_p().func_74768_a("ef_meter", meter);
				// Player feedback
				if (attacker instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) attacker;
					player.func_146105_b(new TextComponentString("§d+1 Void"), true);
				}
			}
		}
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			this.func_77656_e(0);
			this.func_77625_d(1);
		}

		private int getMeter(ItemStack stack) {
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			return stack.func_77978_p().func_74762_e("ef_meter");
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
				// These modifiers apply only in the main hand; every other slot gets the
				// superclass map unchanged. Both use operation 0 with fixed amounts of 255.0 and
				// -3.4.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 255.0D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3.4D, 0));
			}
			return multimap;
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
			// getMeter attaches an empty tag if the stack has none, so showing the tooltip can
			// itself add NBT to the stack.
			int meter = this.getMeter(stack);
			String colorCode;
			if (meter >= 15) {
				colorCode = "f";
				// Flash yellow every few ticks while fully charged
				if (world != null && (world.func_82737_E() / 5) % 2 == 0) {
					colorCode = "e";
				}
				list.add("§dVoid Meter§7: §" + colorCode + "§l15§7/§d15");
				list.add("§" + colorCode + "§lFULLY CHARGED");
				list.add("");
				list.add("Next hit at §d15 Void§7 deals §c100%§7 more damage.");
			} else {
				// Below the cap the number comes straight from the tag, such as "7/15".
				list.add("§dVoid Meter§7: §d" + meter + "§7/§d15");
				list.add("");
				list.add("Next hit at §d15 Void§7 deals §c100%§7 more damage.");
			}
		}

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
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 0.0F;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, IBlockState blockstate, BlockPos pos, EntityLivingBase entity) {
			return true;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This needs the holder field to be filled already; before injection it is still null.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:endfall_harvester", "inventory"));
	}
}
