/*
 * Raises damage by a quarter when a player deals it through a qualifying damage source while
 * wearing ItemFofbelt. Each check returns early and leaves the amount unchanged if it fails.
 */
package net.mcreator.teknology.handlers;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;

import net.mcreator.teknology.item.ItemFofbelt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class FofBeltDamageIncreaseHandler {

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		DamageSource source = event.getSource();

		if (!source.func_76352_a())
			return;
		if (!(source.func_76346_g() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) source.func_76346_g();

		ItemStack belt =
				BaublesApi.getBaublesHandler(player)
						.getStackInSlot(BaubleType.BELT.getValidSlots()[0]);

		if (belt.func_190926_b() || belt.func_77973_b() != ItemFofbelt.block)
			return;

		float original = event.getAmount();
		// For example, 8.0 damage becomes 10.0.
		event.setAmount(original * 1.25F);
	}
}
