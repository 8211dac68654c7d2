/*
 * Lowers damage a player takes by one percent per whole 20 armor points above 20; the handler is
 * an instance method, so an instance must be registered for it to run.
 */
package net.mcreator.teknology.handlers;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class OvercapArmorReductionHandler {
	    @SubscribeEvent
	    public void onPlayerHurt(LivingHurtEvent event) {
	        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
	        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

	        // Get player's total armor
	        double armor = player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();

	        if (armor <= 20.0) return;

	        // Calculate extra armor above 20
	        double extraArmor = armor - 20.0;

	        // Calculate damage reduction percentage: 1% per 20 armor after 20
	        int reductionPercent = (int)(extraArmor / 20.0);

	        // Truncation drops partial steps: armor 65 leaves 45 extra, 2 percent and a 0.98
	        // multiplier, while armor under 40 stops here.
	        if (reductionPercent <= 0) return;

	        // Apply damage reduction
	        float multiplier = 1.0f - reductionPercent * 0.01f;
	        // The zero floor is first reached at 2020 armor and keeps the amount from going
	        // negative.
	        if (multiplier < 0) multiplier = 0;

	        event.setAmount(event.getAmount() * multiplier);
	    }
	}
