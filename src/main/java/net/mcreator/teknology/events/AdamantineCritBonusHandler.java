/*
 * A static handler, picked up through the @Mod.EventBusSubscriber annotation, raises hurt damage
 * by half. It applies when the source's func_76346_g is a living entity whose func_184614_ca item
 * is an ItemAdamantineGreatblade or ItemAdamantineHalberd.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemAdamantineGreatblade;
import net.mcreator.teknology.item.ItemAdamantineHalberd;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class AdamantineCritBonusHandler {
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
DamageSource source = event.getSource();

        if (source.func_76346_g() instanceof EntityLivingBase) {
            EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();

		ItemStack heldItem = attacker.func_184614_ca();

		if (heldItem != null) {
			if (heldItem.func_77973_b() == ItemAdamantineGreatblade.block
					|| heldItem.func_77973_b() == ItemAdamantineHalberd.block) {

				// The bonus is half of the current amount, so 8 damage becomes 12. No critical-hit
				// condition is checked, so every qualifying hit is boosted.
				float bonusDamage = event.getAmount() * 0.5f;
				event.setAmount(event.getAmount() + bonusDamage);
			}
		}
	}
}
}
