/*
 * Makes a Baubles body-slot item that grants a percentage damage bonus whose size depends on what
 * else the player wears. onEquipped, onUnequipped and onWornTick each call updateBuffs for
 * players. updateBuffs first removes all three tier modifiers by their fixed UUIDs. Then, only if
 * ItemTK700.hasTK700Equipped is true and this item sits in a bauble slot, it scans the slots for
 * the aex_5090 and motherboard registry names and adds exactly one tier; because removal always
 * comes before adding, repeated ticks never stack modifiers. On the client the display name is
 * drawn with a rainbow color shift that moves with time.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRykon59600x extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:rykon_59600x")
	public static final Item block = null;

	// UUIDs กำหนดแบบ static extern เพื่อสามารถอ้างจาก inner-class ได้
	private static final UUID ATTACK_DAMAGE_BASE = UUID.fromString("a1b2c3d0-90c4-4a0b-9957-9a01c4571c11");
	/**
	 * One id per tier lets updateBuffs clear whichever tier was applied last without tracking
	 * which one it was.
	 */
	private static final UUID ATTACK_DAMAGE_PARTIAL = UUID.fromString("b2c3d4e0-90c4-4a0b-9957-9a01c4571c12");
	private static final UUID ATTACK_DAMAGE_FULL = UUID.fromString("c3d4e5f0-90c4-4a0b-9957-9a01c4571c13");

	public ItemRykon59600x(ElementsTeknologyMod instance) {
		super(instance, 935);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:rykon_59600x", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			setRegistryName("rykon_59600x");
			func_77655_b("rykon_59600x");
			func_77637_a(TabTeknology.tab);
			func_77625_d(1);
		}

		@Override
		public BaubleType getBaubleType(ItemStack stack) {
			return BaubleType.BODY;
		}

		@Override
		public void onEquipped(ItemStack stack, EntityLivingBase entity) {
			if (entity instanceof EntityPlayer) {
				updateBuffs((EntityPlayer) entity);
			}
		}

		/**
		 * Runs the same recompute; if the item no longer appears in any bauble slot, isWearing
		 * fails and nothing is re-added.
		 */
		@Override
		public void onUnequipped(ItemStack stack, EntityLivingBase entity) {
			if (entity instanceof EntityPlayer) {
				updateBuffs((EntityPlayer) entity);
			}
		}

		/**
		 * Called on each worn tick, so the tier follows slot changes even when no equip event
		 * fires.
		 */
		@Override
		public void onWornTick(ItemStack stack, EntityLivingBase entity) {
			if (entity instanceof EntityPlayer) {
				updateBuffs((EntityPlayer) entity);
			}
		}

		private void updateBuffs(EntityPlayer player) {
			IAttributeInstance attackDamage = player.func_110148_a(SharedMonsterAttributes.field_111264_e);

			// ล้าง modifiers เก่าทั้งหมดก่อนใส่ใหม่เสมอ
			removeModifier(attackDamage, ATTACK_DAMAGE_BASE);
			removeModifier(attackDamage, ATTACK_DAMAGE_PARTIAL);
			removeModifier(attackDamage, ATTACK_DAMAGE_FULL);

			// ถ้าไม่ได้ใส่ TK700 OR ไม่ได้ใส่ตัวเองใน bauble slot -> ไม่ต้องใส่ buff เลย
			if (!ItemTK700.hasTK700Equipped(player)) {
				return;
			}

			// isWearing compares item identity across every bauble slot, so any slot counts, not
			// only BODY.
			boolean wearingSelf = isWearing(player, this);
			if (!wearingSelf) {
				return;
			}

			boolean hasAEX = false;
			boolean hasMotherboard = false;
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			// Registry names are matched as exact strings, and empty slots are skipped before
			// getRegistryName is read.
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stack = handler.getStackInSlot(i);
				if (!stack.func_190926_b()) {
					String reg = stack.func_77973_b().getRegistryName().toString();
					if (reg.equals("teknology:aex_5090")) hasAEX = true;
					if (reg.equals("teknology:motherboard")) hasMotherboard = true;
				}
			}

			// Operation 2 multiplies the final total by (1 + amount): with a total of 10, both
			// parts give 15, exactly one gives 12.5, and neither gives 11.5.
			if (hasAEX && hasMotherboard) {
				attackDamage.func_111121_a(new AttributeModifier(ATTACK_DAMAGE_FULL, "Rykon full synergy", 0.50, 2));
			} else if (hasAEX ^ hasMotherboard) {
				attackDamage.func_111121_a(new AttributeModifier(ATTACK_DAMAGE_PARTIAL, "Rykon partial synergy", 0.25, 2));
			} else {
				attackDamage.func_111121_a(new AttributeModifier(ATTACK_DAMAGE_BASE, "Rykon base attack damage", 0.15, 2));
			}
		}

		private boolean isWearing(EntityPlayer player, Item item) {
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stack = handler.getStackInSlot(i);
				if (!stack.func_190926_b() && stack.func_77973_b() == item) {
					return true;
				}
			}
			return false;
		}

		private void removeModifier(IAttributeInstance attr, UUID id) {
			// The lookup guards removal, so an id that isn't present is simply passed over.
			if (attr.func_111127_a(id) != null) {
				attr.func_188479_b(id);
			}
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			// These lines are fixed text and don't reflect which tier is active.
			super.func_77624_a(stack, world, tooltip, flag);
			tooltip.add("§6[Ability: Multi-Threaded §e§lPASSIVE§r§6]");
			tooltip.add("Grants a base §c+15% §7Damage.");
			tooltip.add("Wearing Motherboard or AEX 5090: Grants §c+25% §7Damage.");
			tooltip.add("Wearing both Motherboard and AEX 5090: Grants §c+50% §7Damage.");
		}

		@Override
		@SideOnly(Side.CLIENT)
		public String func_77653_i(ItemStack stack) {
			String baseName = "Rykon 5 9600X";
			TextFormatting[] colors = {
					TextFormatting.RED,
					TextFormatting.GOLD,
					TextFormatting.YELLOW,
					TextFormatting.GREEN,
					TextFormatting.AQUA,
					TextFormatting.BLUE,
					TextFormatting.LIGHT_PURPLE
			};

			// The offset advances by one every 100 units of func_71386_F and wraps at 7, the size
			// of colors.
			long time = Minecraft.func_71386_F() / 100L;
			int offset = (int)(time % colors.length);
			StringBuilder name = new StringBuilder();
			for (int i = 0; i < baseName.length(); i++) {
				// Adding colors.length keeps the index non-negative while offset is 0 to 6; with
				// offset 2, i=0 picks index 5 (BLUE) and i=2 picks 0 (RED), so the pattern slides
				// one character per step.
				TextFormatting color = colors[(i - offset + colors.length) % colors.length];
				name.append(color).append(baseName.charAt(i));
			}
			// RESET stops the last color from carrying into text drawn after the name.
			name.append(TextFormatting.RESET);
			return name.toString();
		}
	}
}
