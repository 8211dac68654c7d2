/*
 * Defines the "polarity" status effect, which trades movement speed for damage: one attribute hook
 * adds a damage bonus and an equal speed penalty, both sized by the amplifier, and the paired hook
 * removes them by fixed UUIDs. initElements hands the shared elements list a factory for the
 * effect, and init registers a brewable type that wraps the injected potion field for 3600 ticks.
 */
package net.mcreator.teknology.potion;

import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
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
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionPolarity extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:polarity")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("teknology:polarity")
	public static final PotionType potionType = null;

	public PotionPolarity(ElementsTeknologyMod instance) {
		super(instance, 1248);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		/**
		 * Fixed UUIDs let removal find these modifiers whatever amplifier they were added with.
		 */
		private static final UUID DAMAGE_MODIFIER = UUID.fromString("d9b8a2e4-1c4f-4b21-9c7e-111111111111");
		private static final UUID SPEED_MODIFIER = UUID.fromString("e7c4f1b9-2d6a-4f91-a2d3-222222222222");

		public PotionCustom() {
			super(false, -1);
			// Matches the path of the "teknology:polarity" holder key that the static fields are
			// filled from.
			setRegistryName("polarity");
			func_76390_b("effect.polarity");
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/polarity.png");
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
		@SideOnly(Side.CLIENT)
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			// Inventory drawing happens only while mc.field_71462_r is set; the 18x18 icon sits 6
			// right and 7 down from the origin.
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18f, 18f);
			}
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18f, 18f);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}

		@Override
		public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			super.func_111185_a(entity, attributeMapIn, amplifier);

			// Buff scale per amplifier
			double scale = 0.25 * (amplifier + 1);

			// Boost attack damage
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e) != null) {
				// Under operation 1, a damage base of 1.0 at amplifier 1 becomes 1.5.
				AttributeModifier damageMod = new AttributeModifier(DAMAGE_MODIFIER, "Polarity damage boost", scale,
						1); // 1 = multiplier
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e).func_111121_a(damageMod);
			}

			// Sacrifice movement speed
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d) != null) {
				// The same scale negated: at amplifier 1 a speed base of 0.1 drops to 0.05, so
				// bonus and penalty always have equal size.
				AttributeModifier speedMod = new AttributeModifier(SPEED_MODIFIER, "Polarity speed penalty", -scale, 1);
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d).func_111121_a(speedMod);
			}
		}

		@Override
		public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// Removal is keyed only by UUID, so it does not need the amplifier that was used when
			// the modifiers were added.
			super.func_111187_a(entity, attributeMapIn, amplifier);

			// Remove damage boost
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e) != null)
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(DAMAGE_MODIFIER);

			// Remove speed penalty
			if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d) != null)
				attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d).func_188479_b(SPEED_MODIFIER);
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Registered during initialization, after registry injection, so the constructor finds
		// PotionPolarity.potion already filled.
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			// Amplifier 0 here, so a brewed dose gives scale 0.25 for 3600 ticks, 180 seconds at
			// 20 ticks per second.
			super(new PotionEffect[] { new PotionEffect(PotionPolarity.potion, 3600) });
			setRegistryName("polarity");
		}
	}
}
