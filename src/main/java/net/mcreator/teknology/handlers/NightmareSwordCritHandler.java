/*
 * Multiplies damage by 1.5 when a player whose func_184614_ca stack is the nightmare sword hits
 * while all four conditions below are met, so 6 damage becomes 9.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.item.ItemNightmareSword;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class NightmareSwordCritHandler {
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		EntityLivingBase entity = event.getEntityLiving();

		ItemStack stack = player.func_184614_ca();

		if (stack == null || stack.func_77973_b() != ItemNightmareSword.block)
			return;

		// All must hold: field_70143_R above zero, and field_70122_E, func_70617_f_ and
		// func_70090_H all false; any one failing leaves the amount unchanged.
		if (player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H()) {
			event.setAmount(event.getAmount() * 1.5F);
		}
	}
}
