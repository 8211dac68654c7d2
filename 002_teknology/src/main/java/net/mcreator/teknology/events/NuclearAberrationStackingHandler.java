/*
 * Replaces the damage of bare-handed hits by a player wearing the Nuclear Aberration bauble with a
 * value that grows with each hit, then applies Meltdown to the target. Two static maps keyed by
 * player UUID keep each player's stack count and last-hit time between calls.
 */
package net.mcreator.teknology.events;

import baubles.api.BaublesApi;

import java.util.HashMap;
import java.util.UUID;

import net.mcreator.teknology.item.ItemNuclearAberration;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class NuclearAberrationStackingHandler {

	private static final HashMap<UUID, Integer> stacks = new HashMap<>();
	private static final HashMap<UUID, Long> lastHit = new HashMap<>();

	/**
	 * LOWEST priority runs this after higher-priority listeners, so the amount it sets overrides
	 * their changes.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onHit(LivingHurtEvent event) {

		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

		if (!player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b()) return;

		boolean hasRing = false;
		// Scans the bauble slots and stops at the first one holding the ring item.
		for (int i = 0; i < BaublesApi.getBaublesHandler(player).getSlots(); i++) {
			ItemStack s = BaublesApi.getBaublesHandler(player).getStackInSlot(i);
			if (!s.func_190926_b() && s.func_77973_b() == ItemNuclearAberration.block) {
				hasRing = true;
				break;
			}
		}
		if (!hasRing) return;

		UUID id = player.func_110124_au();
		long now = System.currentTimeMillis();

		// Stacks reset after more than 10 seconds without a hit
		if (!lastHit.containsKey(id) || now - lastHit.get(id) > 10_000) {
			stacks.put(id, 0);
		}

		// After a reset the count is 0, so the first hit of a chain gets 1, and the count stops
		// rising at 32.
		int currentStacks = Math.min(stacks.getOrDefault(id, 0) + 1, 32);
		stacks.put(id, currentStacks);
		lastHit.put(id, now);

		float originalDamage = event.getAmount();
		float baseDamage = 16f;

		// Multiplying the incoming amount by target over original gives exactly the target. For
		// example, 3 stacks give 16 × 4 = 64, and 32 stacks give 528.
		float targetDamage = baseDamage * (1 + currentStacks);
		float scale = targetDamage / originalDamage;

		event.setAmount(originalDamage * scale);

		EntityLivingBase target = event.getEntityLiving();
		// 200 ticks is ten seconds, and every hit reapplies the effect at amplifier 0.
		target.func_70690_d(new PotionEffect(PotionMeltdown.potion, 200, 0));
	}
}
