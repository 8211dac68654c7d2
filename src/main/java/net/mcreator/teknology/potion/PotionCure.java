/*
 * Defines the cure effect, which keeps a living entity clear of every effect that isCured accepts
 * while cure is active. The constructor registers this element on the Forge event bus, so both
 * handlers run for all living entities. onPotionApplicable refuses qualifying effects before they
 * land, and onLivingUpdate strips any already present when field_72995_K is false. Both read the
 * injected potion field, so they depend on the effect having been registered. PotionCustom
 * supplies the registry name, colour and icon drawing.
 */
package net.mcreator.teknology.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionCure extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:cure")
	public static final Potion potion = null;

	public PotionCure(ElementsTeknologyMod instance) {
		super(instance, 3223);
		// Registering the instance, not the class, is what lets the non-static @SubscribeEvent
		// methods below receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			// false is Potion's harmful-effect flag, so cure is not marked harmful; 0x55FF55 is
			// its colour.
			super(false, 0x55FF55);
			func_188413_j();
			setRegistryName("cure");
			func_76390_b("effect.cure");
			// Icon path bound by both render methods; the texture must exist there for the icon to
			// appear.
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/cure.png");
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(PotionEffect effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(PotionEffect effect) {
			return true;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			// Draws only when mc.field_71462_r is non-null. For an effect row at (10, 20), the 18
			// by 18 icon lands at (16, 27).
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			// No screen check here; a HUD slot at (10, 20) puts the icon at (13, 23).
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}
	}

	/**
	 * Qualifies when non-null, func_76398_f holds, and the effect is not
	 * PotionGhostblossomCorruption.potion by identity, so that one survives cure. Cure itself
	 * stays only while its own func_76398_f is false; otherwise onLivingUpdate would strip it.
	 */
	private static boolean isCured(Potion effect) {
		return effect != null && effect.func_76398_f() && effect != PotionGhostblossomCorruption.potion;
	}

	@SubscribeEvent
	public void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
		// Both must hold: the entity already has cure, and the incoming effect qualifies. DENY
		// then stops the new effect from being applied.
		if (event.getEntityLiving().func_70644_a(potion) && isCured(event.getPotionEffect().func_188419_a()))
			event.setResult(Event.Result.DENY);
	}

	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase entity = event.getEntityLiving();
		// Returns early when field_72995_K is true or cure is absent, so the scan runs only for
		// entities carrying cure on the other side.
		if (entity.field_70170_p.field_72995_K || !entity.func_70644_a(potion))
			return;
		// Matches are gathered first and removed in a second loop, so the effect collection is not
		// changed while it is iterated. Example: with cure, an effect A passing isCured, and
		// ghostblossom corruption active, only A is removed.
		List<Potion> toRemove = new ArrayList<>();
		for (PotionEffect effect : entity.func_70651_bq()) {
			if (isCured(effect.func_188419_a()))
				toRemove.add(effect.func_188419_a());
		}
		for (Potion p : toRemove)
			entity.func_184589_d(p);
	}
}
