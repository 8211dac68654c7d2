/*
 * Defines the gravitational distortion effect. It adds a movement-speed modifier in func_111185_a
 * and takes it off in func_111187_a, both keyed by one fixed UUID. Both methods look up the same
 * SharedMonsterAttributes attribute and skip when the map lacks it. The shared UUID is what lets
 * removal find the modifier added earlier. Icon drawing matches the other effects here.
 */
package net.mcreator.teknology.potion;

import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionGravitationalDistortion extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:gravitational_distortion")
	public static final Potion potion = null;

	public PotionGravitationalDistortion(ElementsTeknologyMod instance) {
		super(instance, 3208);
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		/**
		 * A constant, so the add and remove calls name the same modifier; if the two used
		 * different ids, the added modifier would be left in place.
		 */
		private static final UUID SPEED_MODIFIER = UUID.fromString("3c1f7a52-6b0e-4d8e-9f41-5a2d7e0c9b13");

		public PotionCustom() {
			// Harmful flag true, colour 0x5500AA.
			super(true, 0x5500AA);
			setRegistryName("gravitational_distortion");
			func_76390_b("effect.gravitational_distortion");
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/gravitational_distortion.png");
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

		// Slows its bearer by a quarter of its speed per level, while active
		@Override
		public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// The parent's handling runs before the modifier is added.
			super.func_111185_a(entity, attributeMapIn, amplifier);
			IAttributeInstance speed = attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d);
			// Operation 1 scales the base value by the amount. With base 0.1 and no other
			// modifiers: amplifier 0 gives -0.25 and 0.075; amplifier 1 gives -0.5 and 0.05;
			// amplifier 3 gives -1.0 and brings the result to 0.
			if (speed != null)
				speed.func_111121_a(new AttributeModifier(SPEED_MODIFIER, "Gravitational distortion slow", -0.25 * (amplifier + 1), 1));
		}

		@Override
		public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			super.func_111187_a(entity, attributeMapIn, amplifier);
			IAttributeInstance speed = attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d);
			// Removal goes by UUID alone, so the amplifier passed here does not affect which
			// modifier is taken off.
			if (speed != null)
				speed.func_188479_b(SPEED_MODIFIER);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			// Draws only when mc.field_71462_r is non-null; a row at (10, 20) puts the icon at
			// (16, 27).
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			// HUD icon at x + 3, y + 3, e.g. (13, 23) for a slot at (10, 20).
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}
	}
}
