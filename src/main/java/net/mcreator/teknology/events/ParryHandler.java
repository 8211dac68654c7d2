/*
 * Turns a player's hit on any of the four Dusk entity types into a parry, but only while that
 * entity carries the effects named minecraft:glowing, minecraft:slowness and
 * minecraft:mining_fatigue. The parry cancels the attack and clears those three effects. It then
 * gives the entity a short speed effect, knocks the player away, heals the entity, and shows
 * particles and a sound. Only the finale variant also gives the attacker PotionIridescence for 200
 * ticks.
 */
package net.mcreator.teknology.events;

import java.util.Random;

import net.mcreator.teknology.entity.EntityDusk;
import net.mcreator.teknology.entity.EntityDusk2;
import net.mcreator.teknology.entity.EntityDuskFinale;
import net.mcreator.teknology.entity.EntityDuskFirst;
import net.mcreator.teknology.potion.PotionIridescence;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ParryHandler {
	public ParryHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		final Entity entity = event.getEntity();
		if (!(entity instanceof EntityDuskFirst.EntityCustom) && !(entity instanceof EntityDusk.EntityCustom)
				&& !(entity instanceof EntityDusk2.EntityCustom) && !(entity instanceof EntityDuskFinale.EntityCustom))
			return;

		if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
			return;
		EntityPlayer attacker = (EntityPlayer) event.getSource().func_76346_g();

		EntityLivingBase dusk = (EntityLivingBase) entity;

		boolean hasGlowing = dusk.func_70644_a(Potion.func_180142_b("minecraft:glowing"));
		boolean hasSlowness = dusk.func_70644_a(Potion.func_180142_b("minecraft:slowness"));

		boolean hasFatigue = dusk.func_70644_a(Potion.func_180142_b("minecraft:mining_fatigue"));

		// All three effects must be present; if any one is missing, the hit lands normally.
		if (!hasGlowing || !hasSlowness || !hasFatigue)
			return;

		if (dusk instanceof EntityDuskFinale.EntityCustom) {
			attacker.func_70690_d(new PotionEffect(PotionIridescence.potion, 200, 0, false, true));
		}

		// Removing the effects means the next hit is not parried until all three are applied
		// again.
		dusk.func_184589_d(Potion.func_180142_b("minecraft:glowing"));
		dusk.func_184589_d(Potion.func_180142_b("minecraft:slowness"));
		dusk.func_184589_d(Potion.func_180142_b("minecraft:mining_fatigue"));
		// Lasts 40 ticks at amplifier 1, with particles hidden.
		dusk.func_70690_d(new PotionEffect(Potion.func_180142_b("minecraft:speed"), 40, 1, false, false));

		// Cancelling the LivingAttackEvent stops this hit from dealing damage.
		event.setCanceled(true);

		double dx = attacker.field_70165_t - dusk.field_70165_t;
		double dz = attacker.field_70161_v - dusk.field_70161_v;
		// Uses horizontal distance only; the dist > 0 guard skips the push when both stand at the
		// same x and z, which avoids dividing by zero.
		double dist = Math.sqrt(dx * dx + dz * dz);

		if (dist > 0) {
			dx /= dist;
			dz /= dist;
			double strength = 1.35;
			// The unit direction is scaled by 1.35 and points from the entity to the player. For
			// example, a player 3 blocks away along +x (dx=3, dz=0) gets +1.35 on x and +0.6
			// upward.
			attacker.field_70159_w += dx * strength;
			attacker.field_70181_x += 0.6;
			attacker.field_70179_y += dz * strength;
			attacker.field_70133_I = true;
		}

		// Heals 5% of the func_110138_aP value, so a value of 200 heals 10.
		dusk.func_70691_i(dusk.func_110138_aP() * 0.05f);

		dusk.func_184609_a(EnumHand.MAIN_HAND);

		Random rand = new Random();
		for (int i = 0; i < 20; i++) {
			// Twenty particles spawn within ±1 block horizontally and up to 1.5 blocks above the
			// entity's position, with small random velocities.
			double px = dusk.field_70165_t + (rand.nextDouble() - 0.5) * 2.0;
			double py = dusk.field_70163_u + rand.nextDouble() * 1.5;
			double pz = dusk.field_70161_v + (rand.nextDouble() - 0.5) * 2.0;

			double vx = (rand.nextDouble() - 0.5) * 0.4;
			double vy = rand.nextDouble() * 0.5;
			double vz = (rand.nextDouble() - 0.5) * 0.4;

			dusk.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, px, py, pz, vx, vy, vz);
		}

		// The parry sound is looked up by name on every parry and played at volume 5 and pitch 1.
		dusk.field_70170_p.func_184148_a(null, dusk.field_70165_t, dusk.field_70163_u, dusk.field_70161_v,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dusk_parry")),
				SoundCategory.HOSTILE, 5f, 1f);

	}
}
