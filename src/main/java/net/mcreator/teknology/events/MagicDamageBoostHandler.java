/*
 * Scales the damage in a LivingHurtEvent by a multiplier built from what the attacking player has
 * equipped. Creating an instance registers it on the Forge event bus, so no other setup is needed.
 * Each matching armour piece, bauble and the PotionVectoringTides effect multiplies in its own
 * factor, and the product is applied to the event amount once, at the end.
 */
package net.mcreator.teknology.events;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.mcreator.teknology.item.ItemAstralCastingFocus;
import net.mcreator.teknology.item.ItemEclipseCastingFocus;
import net.mcreator.teknology.item.ItemGodforgedRing;
import net.mcreator.teknology.item.ItemLuminaraEye;
import net.mcreator.teknology.item.ItemLuminaraInfusedHackerShades;
import net.mcreator.teknology.item.ItemLuminaraMage;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemTempestuousRegalia;
import net.mcreator.teknology.item.ItemVoidweaveArcana;
import net.mcreator.teknology.potion.PotionVectoringTides;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MagicDamageBoostHandler {
	public MagicDamageBoostHandler() {
		// Each new instance registers as a separate subscriber, so two instances would apply the
		// multiplier twice to every hit.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Events whose source fails the func_82725_o check, or whose func_76346_g entity is not a
		// player, pass through unchanged.
		if (!event.getSource().func_82725_o()) {
			return;
		}
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) {
			return;
		}
		final EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		// Factors multiply rather than add, so a full set of four 1.2 pieces gives 1.2^4 ≈ 2.07,
		// not 1.8.
		float multiplier = 1f;
		// Each slot's item is compared by identity against that set's piece; the 2x factor here is
		// the largest single armour factor.
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemNecroticVisage.helmet) {
			multiplier *= 2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemTempestuousRegalia.helmet) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemTempestuousRegalia.body) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemTempestuousRegalia.legs) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemTempestuousRegalia.boots) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemTempestAegis.helmet) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemTempestAegis.body) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemTempestAegis.legs) {
			multiplier *= 1.2f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemTempestAegis.boots) {
			multiplier *= 1.2f;
		}

		// Luminara and Voidweave pieces each add 1.1, so one full set of four gives 1.1^4 ≈ 1.46.
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemLuminaraMage.helmet) {
			multiplier *= 1.1f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemLuminaraMage.body) {
			multiplier *= 1.1f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemLuminaraMage.legs) {
			multiplier *= 1.1f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemLuminaraMage.boots) {
			multiplier *= 1.1f;
		}

		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemVoidweaveArcana.helmet) {
			multiplier *= 1.1f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemVoidweaveArcana.body) {
			multiplier *= 1.1f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemVoidweaveArcana.legs) {
			multiplier *= 1.1f;
		}
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemVoidweaveArcana.boots) {
			multiplier *= 1.1f;
		}

		// The handler is fetched once and reused by all five bauble loops; when it is null, every
		// bauble bonus is skipped.
		final IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
		if (baublesHandler != null) {
			// Each loop breaks on its first match, so several copies of the same bauble still
			// count only once.
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				if (baublesHandler.getStackInSlot(i).func_77973_b() == ItemLuminaraEye.block) {
					multiplier *= 1.15f;
					break;
				}
			}
		}

		if (baublesHandler != null) {
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				if (baublesHandler.getStackInSlot(i).func_77973_b() == ItemLuminaraInfusedHackerShades.block) {
					multiplier *= 1.15F; // 15%
					break;
				}
			}
		}

		if (baublesHandler != null) {
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				if (baublesHandler.getStackInSlot(i).func_77973_b() == ItemGodforgedRing.block) {
					multiplier *= 1.5f;
					break;
				}
			}
		}

		if (baublesHandler != null) {
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				if (baublesHandler.getStackInSlot(i).func_77973_b() == ItemAstralCastingFocus.block) {
					multiplier *= 1.5f;
					break;
				}
			}
		}

		if (baublesHandler != null) {
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				final ItemStack stack = baublesHandler.getStackInSlot(i);
				if (stack != null && stack.func_77973_b() == ItemEclipseCastingFocus.block) {
					// The func_72820_D value modulo 24000 gives the position within one day;
					// 0–11999 counts as day and takes 1.25, the rest takes 1.35. For example,
					// 30000 becomes 6000, which is day.
					final long time = player.field_70170_p.func_72820_D() % 24000L;
					final boolean isDay = time < 12000L;
					if (isDay) {
						multiplier *= 1.25f;
						break;
					} else {
						multiplier *= 1.35f;
						break;
					}
				}
			}
		}

		if (player.func_70644_a(PotionVectoringTides.potion)) {
			multiplier *= 1.2f;
		}

		// For example, 10 damage with the Necrotic helmet and the potion becomes 10 × 2 × 1.2 =
		// 24.
		event.setAmount(event.getAmount() * multiplier);
	}
}
