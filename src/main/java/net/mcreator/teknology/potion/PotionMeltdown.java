/*
 * Adds a status effect that deals damage at intervals, cuts armour while active, and spreads to
 * nearby mobs when its carrier dies. The per-tick hook lets damage through only when the remaining
 * duration is a multiple of 20. The armour modifier is keyed by ARMOR_MODIFIER_ID, so it is added
 * once and removed by that same id. onEntityDeath uses the object-holder field potion both to
 * detect the effect and to read its amplifier, and init registers a 3600-tick potion type.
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
import net.minecraft.entity.monster.IMob;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionMeltdown extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:meltdown")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("teknology:meltdown")
	public static final PotionType potionType = null;
	/**
	 * Shared by the apply and remove overrides so that removal finds exactly the modifier that was
	 * added.
	 */
	private static final UUID ARMOR_MODIFIER_ID = UUID.fromString("8f9f6b4a-3f4d-4c7e-9c1a-2d9e7c2c1a11");

	public PotionMeltdown(ElementsTeknologyMod instance) {
		super(instance, 1489);
		// This registration is what makes onEntityDeath receive death events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			super(new PotionEffect[]{new PotionEffect(potion, 3600)});
			setRegistryName("meltdown");
		}
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -16711778);
			setRegistryName("meltdown");
			func_76390_b("effect.meltdown");
			potionIcon = new ResourceLocation("teknology:textures/mob_effect/meltdown.png");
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
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Damage rises with level: amplifier 0 deals 4, amplifier 1 deals 6, and amplifier 2
			// deals 8 each time it fires.
			entity.func_70097_a(new DamageSource("meltdown").func_76348_h().func_151518_m(), 4F + 2F * amplifier);
			entity.field_70172_ad = 0;
			entity.field_70737_aN = 0;
		}

		public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn,
													 int amplifier) {
			// Apply armor reduction only if the modifier doesn't already exist
			if (entity.func_110148_a(SharedMonsterAttributes.field_188791_g)
					.func_111127_a(ARMOR_MODIFIER_ID) == null) {
				// With operation 2 the armour total is multiplied by 1 - 0.25, so 20 armour
				// becomes 15, and 8 becomes 6.
				AttributeModifier modifier = new AttributeModifier(
						ARMOR_MODIFIER_ID,
						"Meltdown armor reduction",
						-0.25, // -25% armor
						2 // Multiply the total value
				);
				entity.func_110148_a(SharedMonsterAttributes.field_188791_g)
						.func_111121_a(modifier);
			}
		}

		public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn,
													 int amplifier) {
			// Looks the modifier up by id first, so ending the effect on an entity that never had
			// it does nothing.
			AttributeModifier modifier = entity.func_110148_a(SharedMonsterAttributes.field_188791_g)
					.func_111127_a(ARMOR_MODIFIER_ID);
			if(modifier != null) {
				entity.func_110148_a(SharedMonsterAttributes.field_188791_g)
						.func_111124_b(modifier);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Fires at remaining durations of 3600, 3580, 3560 and so on; values from 3599 down to
			// 3581 return false.
			return duration % 20 == 0;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (!(event.getEntityLiving() instanceof EntityLivingBase)) return;
		EntityLivingBase entity = event.getEntityLiving();
		// Runs only when field_72995_K is false and the dying entity still carries meltdown. Its
		// current amplifier is passed on unchanged.
		if (!entity.field_70170_p.field_72995_K && entity.func_70644_a(potion)) {
			int amplifier = entity.func_70660_b(potion).func_76458_c();
			int duration = 200;

			// Checks every living entity in the dying entity's box grown by 8 blocks. The dead
			// entity is skipped, and only IMob instances get a fresh 200-tick effect. Any of those
			// that later dies while carrying it spreads the effect again the same way.
			for (EntityLivingBase nearby : entity.field_70170_p.func_72872_a(EntityLivingBase.class,
					entity.func_174813_aQ().func_186662_g(8.0D))) {
				if (nearby == entity) continue;
				if (nearby instanceof IMob) {
					nearby.func_70690_d(new PotionEffect(potion, duration, amplifier));
				}
			}
		}
	}
}
