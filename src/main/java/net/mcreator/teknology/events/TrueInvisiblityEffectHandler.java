/*
 * Hides any living entity carrying PotionTrueInvisibility in two ways. Each living update calls
 * func_82142_c(true) on it, and each pre-render event for it is cancelled so it is not drawn.
 * Unlike the other handlers, this class does not register itself, so it only receives events once
 * an instance is registered.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.potion.PotionTrueInvisibility;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TrueInvisiblityEffectHandler {
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		final EntityLivingBase entity = event.getEntityLiving();
		if (entity.func_70644_a(PotionTrueInvisibility.potion)) {
			entity.func_82142_c(true);
		}
	}

	@SubscribeEvent
	public void onRenderLiving(RenderLivingEvent.Pre<EntityLivingBase> event) {
		final EntityLivingBase entity = event.getEntity();
		if (entity.func_70644_a(PotionTrueInvisibility.potion)) {
			event.setCanceled(true);
		}
	}
}
