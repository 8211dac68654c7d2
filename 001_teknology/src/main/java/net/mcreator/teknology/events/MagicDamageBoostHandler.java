/*
 * Raises the damage of hurt events whose source passes func_82725_o and comes from a player. A
 * multiplier starts at 1, and a factor is multiplied in for each matching worn armor piece, for
 * each of three bauble items found, and for one active potion. The event amount is multiplied by
 * the product at the end, so the factors compound rather than add.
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
import net.mcreator.teknology.potion.PotionVectoringTides;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MagicDamageBoostHandler {
	public MagicDamageBoostHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Sources failing func_82725_o keep their amount unchanged.
		if (!event.getSource().func_82725_o())
			return;
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		float currentDamage = 1;
		// The head slot is checked against three different helmets, but one stack holds one item,
		// so at most one helmet bonus applies.
		if ((player.func_184582_a(EntityEquipmentSlot.HEAD)).func_77973_b() == ItemNecroticVisage.helmet)
			currentDamage *= 2;
		// Each Tempest piece gives 1.2; all four compound to about 2.07.
		if ((player.func_184582_a(EntityEquipmentSlot.HEAD)).func_77973_b() == ItemTempestAegis.helmet)
			currentDamage *= 1.2F;
		if ((player.func_184582_a(EntityEquipmentSlot.CHEST)).func_77973_b() == ItemTempestAegis.body)
			currentDamage *= 1.2F;
		if ((player.func_184582_a(EntityEquipmentSlot.LEGS)).func_77973_b() == ItemTempestAegis.legs)
			currentDamage *= 1.2F;
		if ((player.func_184582_a(EntityEquipmentSlot.FEET)).func_77973_b() == ItemTempestAegis.boots)
			currentDamage *= 1.2F;
		// Each Luminara piece gives 1.1; all four compound to about 1.46.
		if ((player.func_184582_a(EntityEquipmentSlot.HEAD)).func_77973_b() == ItemLuminaraMage.helmet)
			currentDamage *= 1.1F;
		if ((player.func_184582_a(EntityEquipmentSlot.CHEST)).func_77973_b() == ItemLuminaraMage.body)
			currentDamage *= 1.1F;
		if ((player.func_184582_a(EntityEquipmentSlot.LEGS)).func_77973_b() == ItemLuminaraMage.legs)
			currentDamage *= 1.1F;
		if ((player.func_184582_a(EntityEquipmentSlot.FEET)).func_77973_b() == ItemLuminaraMage.boots)
			currentDamage *= 1.1F;
		IBaublesItemHandler baubles1 = BaublesApi.getBaublesHandler(player);
		{
			// A null bauble handler skips all three bauble checks.
			if (baubles1 != null) {
				for (int i1 = 0; i1 < baubles1.getSlots(); i1++) {
					if (baubles1.getStackInSlot(i1).func_77973_b() == ItemLuminaraEye.block) {
						currentDamage *= 1.15F;
						// The break gives one factor per item type, even if several slots hold it.
						break;
					}
				}
			}
		}
		{
			if (baubles1 != null) {
				for (int i1 = 0; i1 < baubles1.getSlots(); i1++) {
					if (baubles1.getStackInSlot(i1).func_77973_b() == ItemLuminaraInfusedHackerShades.block) {
						currentDamage *= 1.15F;
						break;
					}
				}
			}
		}
		{
			if (baubles1 != null) {
				for (int i1 = 0; i1 < baubles1.getSlots(); i1++) {
					if (baubles1.getStackInSlot(i1).func_77973_b() == ItemGodforgedRing.block) {
						currentDamage *= 1.5F;
						break;
					}
				}
			}
		}
		if (player.func_70644_a(PotionVectoringTides.potion)) {
			currentDamage *= 1.2F;
		}
		// For example, the Necrotic helmet, the ring and the potion give 2 × 1.5 × 1.2 = 3.6, so 5
		// damage becomes 18.
		event.setAmount(event.getAmount() * currentDamage);
	}
}
