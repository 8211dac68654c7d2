/*
 * Defines the freeze effect: registry name, translation key, an ice-blue colour and an icon drawn
 * both in the inventory and on the HUD. It adds no tick, attribute or event logic of its own, so
 * beyond display it behaves as a plain Potion. The supplier in initElements builds it, and Forge
 * injects the registered effect into potion.
 */
package net.mcreator.teknology.potion;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionFreeze extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:freeze")
	public static final Potion potion = null;

	public PotionFreeze(ElementsTeknologyMod instance) {
		super(instance, 3206);
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			// true is Potion's harmful-effect flag, so freeze is marked harmful, unlike cure's
			// false; 0xA5F2F3 is its colour.
			super(true, 0xA5F2F3);
			setRegistryName("freeze");
			func_76390_b("effect.freeze");
			// Both render methods bind this path, so the texture has to be present there.
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/freeze.png");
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
			// Draws only when mc.field_71462_r is non-null; a row at (10, 20) puts the 18 by 18
			// icon at (16, 27).
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			// HUD icon offset by 3 on each axis, e.g. (10, 20) becomes (13, 23).
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}
	}
}
