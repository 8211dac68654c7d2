// Stand-in for Forge 14.23 (Minecraft 1.12.2) events: only the members Teknology calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.HasResult;

public class PotionEvent extends LivingEvent {
	private final PotionEffect effect;

	public PotionEvent(EntityLivingBase living, PotionEffect effect) {
		super(living);
		this.effect = effect;
	}

	public PotionEffect getPotionEffect() {
		return effect;
	}

	@Cancelable
	public static class PotionRemoveEvent extends PotionEvent {
		private final Potion potion;

		public PotionRemoveEvent(EntityLivingBase living, Potion potion) {
			super(living, living.func_70660_b(potion));
			this.potion = potion;
		}

		public PotionRemoveEvent(EntityLivingBase living, PotionEffect effect) {
			super(living, effect);
			this.potion = effect.func_188419_a();
		}

		public Potion getPotion() {
			return potion;
		}
	}

	@HasResult
	public static class PotionApplicableEvent extends PotionEvent {
		public PotionApplicableEvent(EntityLivingBase living, PotionEffect effect) {
			super(living, effect);
		}
	}

	public static class PotionAddedEvent extends PotionEvent {
		private final PotionEffect oldEffect;

		public PotionAddedEvent(EntityLivingBase living, PotionEffect oldEffect, PotionEffect newEffect) {
			super(living, newEffect);
			this.oldEffect = oldEffect;
		}

		public PotionEffect getOldPotionEffect() {
			return oldEffect;
		}
	}

	public static class PotionExpiryEvent extends PotionEvent {
		public PotionExpiryEvent(EntityLivingBase living, PotionEffect effect) {
			super(living, effect);
		}
	}
}
