/*
 * Adds a status effect that puts two attribute modifiers on its carrier, labelled speed and attack
 * speed, each worth 0.25 of the base value. PotionCustom is supplied to the shared potions list,
 * and init registers a potion type that holds the effect for 3600 ticks. The modifiers are added
 * when the effect starts and removed by the same fixed UUIDs when it ends, so both overrides must
 * keep using the same constants.
 */
package net.mcreator.teknology.potion;

import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsTeknologyMod.ModElement.Tag
public class PotionDusksGrace extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:dusks_grace")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("teknology:dusks_grace")
	public static final PotionType potionType = null;

	public PotionDusksGrace(ElementsTeknologyMod instance) {
		super(instance, 254);
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// PotionTypeCustom reads the static potion field when built, so this must run only after
		// the object holder has filled it.
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			super(new PotionEffect[] { new PotionEffect(potion, 3600) });
			setRegistryName("dusks_grace");
		}
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;
		/**
		 * Fixed UUIDs tie each added modifier to its later removal, so the values must stay unique
		 * and unchanged.
		 */
		private static final UUID SPEED_MODIFIER = UUID.fromString("b2d6e5f0-0000-0000-0000-000000000010");
		private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("c3f7a6b0-0000-0000-0000-000000000011");


		public PotionCustom() {
			super(false, -11184641);
			func_188413_j();
			setRegistryName("dusks_grace");
			func_76390_b("effect.dusks_grace");
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/dusks_grace.png");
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


		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}

		@Override
		public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			super.func_111185_a(entity, attributeMapIn, amplifier);
			// Each attribute is checked on its own, so an entity whose map lacks one of them still
			// gets the other modifier.
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d) != null) {
				// Operation 1 adds the amount times the base value: a base of 4.0 gains 1.0, for
				// 5.0 before any other modifiers.
				AttributeModifier speedMod = new AttributeModifier(SPEED_MODIFIER, "Dusk's Grace speed", 0.25, 1);
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d).func_111121_a(speedMod);
			}
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f) != null) {
				AttributeModifier attackSpeedMod = new AttributeModifier(ATTACK_SPEED_MODIFIER, "Dusk's Grace attack speed", 0.25, 1);
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f).func_111121_a(attackSpeedMod);
			}
		}

		@Override
		public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// Removal matches by UUID only, so it works whatever amount was used when applying,
			// and the null checks match the apply side.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d) != null) {
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d).func_188479_b(SPEED_MODIFIER);
			}
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f) != null) {
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f).func_188479_b(ATTACK_SPEED_MODIFIER);
			}
		}
	}
}
