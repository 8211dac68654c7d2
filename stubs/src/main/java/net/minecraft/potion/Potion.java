// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.potion): only the members Teknology calls.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<IAttribute, AttributeModifier>();
	private final boolean isBadEffect;
	private final int liquidColor;
	private String name = "";
	private boolean beneficial;
	private boolean vanillaModifiersAdded;

	protected Potion(boolean isBadEffectIn, int liquidColorIn) {
		this.isBadEffect = isBadEffectIn;
		// Starts true for good effects here; in Minecraft beneficial is false until func_188413_j
		// is called.
		this.beneficial = !isBadEffectIn;
		this.liquidColor = liquidColorIn;
	}

	public static Potion func_180142_b(String location) {
		ResourceLocation key = new ResourceLocation(location);
		if (key.toString().startsWith("minecraft:")) {
			try {
				Class.forName("net.minecraft.init.MobEffects");
			} catch (ClassNotFoundException e) {
				// no vanilla effects in this host
			}
		}
		return ForgeRegistries.POTIONS.getValue(key);
	}

	private String vanillaName() {
		ResourceLocation key = getRegistryName();
		String s = key == null ? "" : key.toString();
		return s.startsWith("minecraft:") ? s.substring(10) : "";
	}

	/**
	 * Hunger and saturation do nothing here, and instant health and damage ignore Minecraft's swap
	 * for undead entities.
	 */
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		String n = vanillaName();
		if (n.equals("regeneration")) {
			if (entity.func_110143_aJ() < entity.func_110138_aP())
				entity.func_70691_i(1.0F);
		} else if (n.equals("poison")) {
			if (entity.func_110143_aJ() > 1.0F)
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		} else if (n.equals("wither")) {
			entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
		} else if (n.equals("instant_health")) {
			entity.func_70691_i((float) Math.max(4 << amplifier, 0));
		} else if (n.equals("instant_damage")) {
			entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
		}
	}

	public boolean func_76403_b() {
		String n = vanillaName();
		return n.equals("instant_health") || n.equals("instant_damage") || n.equals("saturation");
	}

	/**
	 * Hunger is never ready here, whereas Minecraft reports it ready on every tick.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		String n = vanillaName();
		if (n.equals("regeneration"))
			return (50 >> amplifier) <= 0 || duration % (50 >> amplifier) == 0;
		if (n.equals("poison"))
			return (25 >> amplifier) <= 0 || duration % (25 >> amplifier) == 0;
		if (n.equals("wither"))
			return (40 >> amplifier) <= 0 || duration % (40 >> amplifier) == 0;
		return func_76403_b() && duration >= 1;
	}

	public Potion func_76390_b(String nameIn) {
		this.name = nameIn;
		return this;
	}

	public String func_76393_a() {
		return name;
	}

	public boolean func_76398_f() {
		return isBadEffect;
	}

	public Potion func_188413_j() {
		this.beneficial = true;
		return this;
	}

	public Potion func_111184_a(IAttribute attribute, String uniqueId, double ammount, int operation) {
		attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uniqueId), func_76393_a(), ammount, operation));
		return this;
	}

	/**
	 * Vanilla modifiers are attached on the first apply or remove rather than at registration, so
	 * the map stays empty until then, unlike Minecraft.
	 */
	private void addVanillaModifiers() {
		if (vanillaModifiersAdded)
			return;
		vanillaModifiersAdded = true;
		String n = vanillaName();
		if (n.equals("speed"))
			func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, 2);
		else if (n.equals("slowness"))
			func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, 2);
		else if (n.equals("haste"))
			func_111184_a(SharedMonsterAttributes.field_188790_f, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1D, 2);
		else if (n.equals("mining_fatigue"))
			func_111184_a(SharedMonsterAttributes.field_188790_f, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1D, 2);
		else if (n.equals("strength"))
			func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 0);
		else if (n.equals("weakness"))
			func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, 0);
		else if (n.equals("health_boost"))
			func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, 0);
		else if (n.equals("luck"))
			func_111184_a(SharedMonsterAttributes.field_188792_h, "03C3C89D-7037-4B42-869F-B146BCB64D2E", 1.0D, 0);
		else if (n.equals("unluck"))
			func_111184_a(SharedMonsterAttributes.field_188792_h, "CC5AF142-2BD2-4215-B636-2605AED11727", -1.0D, 0);
	}

	public void func_111187_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
		addVanillaModifiers();
		for (Map.Entry<IAttribute, AttributeModifier> entry : attributeModifierMap.entrySet()) {
			IAttributeInstance instance = attributeMapIn.func_111151_a(entry.getKey());
			if (instance != null)
				instance.func_111124_b(entry.getValue());
		}
		if (vanillaName().equals("health_boost") && entityLivingBaseIn.func_110143_aJ() > entityLivingBaseIn.func_110138_aP())
			entityLivingBaseIn.func_70606_j(entityLivingBaseIn.func_110138_aP());
	}

	/**
	 * Absorption adds no absorption hearts here, unlike Minecraft.
	 */
	public void func_111185_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
		addVanillaModifiers();
		for (Map.Entry<IAttribute, AttributeModifier> entry : attributeModifierMap.entrySet()) {
			IAttributeInstance instance = attributeMapIn.func_111151_a(entry.getKey());
			if (instance != null) {
				AttributeModifier m = entry.getValue();
				instance.func_111124_b(m);
				instance.func_111121_a(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier,
						m.func_111164_d() * (double) (amplifier + 1), m.func_111169_c()));
			}
		}
	}

	// Forge additions
	public boolean shouldRender(PotionEffect effect) {
		return true;
	}

	public boolean shouldRenderInvText(PotionEffect effect) {
		return true;
	}

	public boolean shouldRenderHUD(PotionEffect effect) {
		return true;
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
	}

	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
	}

	@Override
	public String toString() {
		return "Potion(" + getRegistryName() + ")";
	}
}
