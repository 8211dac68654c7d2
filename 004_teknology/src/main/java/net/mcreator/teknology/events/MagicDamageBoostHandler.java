/*
 * Scales hurt damage when the source passes func_82725_o and func_76346_g is a player. The
 * multiplier comes from that player's worn armour and Baubles accessories. Each matching item
 * multiplies the running factor, so the bonuses compound rather than add. The constructor
 * registers the instance on the Forge event bus, so nothing is boosted until an instance exists.
 */
package net.mcreator.teknology.events;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.mcreator.teknology.item.ItemGodforgedRing;
import net.mcreator.teknology.item.ItemLuminaraEye;
import net.mcreator.teknology.item.ItemLuminaraInfusedHackerShades;
import net.mcreator.teknology.item.ItemLuminaraMage;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MagicDamageBoostHandler {

	public MagicDamageBoostHandler() {
		// Registration happens per instance, so each object built subscribes its own copy of
		// onLivingHurt.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		if (!event.getSource().func_82725_o())
			return;

		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

		// Starting at 1.0 leaves the amount unchanged when no listed item is worn.
		float multiplier = 1.0F;

		// === Per-Piece Armor Bonuses ===
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemNecroticVisage.helmet) {
			multiplier *= 2.0F; // 100%
		}
		// The head slot holds a single item, so at most one of the three helmet checks can match.
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemTempestAegis.helmet) {
			multiplier *= 1.2F; // 20%
		}
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemTempestAegis.body) {
			multiplier *= 1.2F;
		}
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemTempestAegis.legs) {
			multiplier *= 1.2F;
		}
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemTempestAegis.boots) {
			// All four Tempest pieces give 1.2^4 ≈ 2.07, not 1.8, because each piece multiplies
			// the factor.
			multiplier *= 1.2F;
		}
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemLuminaraMage.helmet) {
			multiplier *= 1.1F;
		}
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemLuminaraMage.body) {
			multiplier *= 1.1F;
		}
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemLuminaraMage.legs) {
			multiplier *= 1.1F;
		}
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemLuminaraMage.boots) {
			// A full Luminara set gives 1.1^4 ≈ 1.46.
			multiplier *= 1.1F;
		}

		// === Accessory Bonuses ===
		IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
		// A null handler skips every accessory bonus, while the armour bonuses above still apply.
		if (baublesHandler != null) {
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				if (baublesHandler.getStackInSlot(i).func_77973_b() == ItemLuminaraEye.block) {
					multiplier *= 1.15F; // 15%
					// The break counts an accessory once even if several slots hold it.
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
					// All three accessories together contribute 1.15 × 1.15 × 1.5 ≈ 1.98.
					multiplier *= 1.5F; // 50%
					break;
				}
			}
		}

		// For example, 10 damage with the full Tempest set and the ring becomes 10 × 2.0736 × 1.5
		// ≈ 31.1.
		event.setAmount(event.getAmount() * multiplier);
	}
}
