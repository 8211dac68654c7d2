/*
 * Raises damage dealt by a player through qualifying sources according to the armour the player
 * wears. The constructor registers the handler on the Forge bus.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemTempestAegis;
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
		// Sources that fail func_82725_o, or whose causing entity is not a player, keep their
		// original amount.
		if (!event.getSource().func_82725_o()) return;

		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;

		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		// Factors multiply: the ItemNecroticVisage helmet doubles the damage and each worn
		// ItemTempestAegis piece adds a factor of 1.25. Only one helmet fits, so the highest
		// factor is 2 × 1.25^3 ≈ 3.91, and the full aegis set gives 1.25^4 ≈ 2.44.
		float multiplier = 1.0F;

		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemNecroticVisage.helmet) {
			multiplier *= 2.0F;
		}
		
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemTempestAegis.helmet) {
			multiplier *= 1.25F;
		}

		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemTempestAegis.body) {
			multiplier *= 1.25F;
		}

		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemTempestAegis.legs) {
			multiplier *= 1.25F;
		}

		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemTempestAegis.boots) {
			multiplier *= 1.25F;
		}

		event.setAmount(event.getAmount() * multiplier);
	}
}
