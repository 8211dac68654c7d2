// Stand-in for net.minecraft.init (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla effects the project names, registered under their minecraft: names (the entity group's Potion gives them their behaviour). */
public class MobEffects {
	public static final Potion field_76424_c = get("speed", "moveSpeed", false, 8171462);
	public static final Potion field_76421_d = get("slowness", "moveSlowdown", true, 5926017);
	public static final Potion field_76422_e = get("haste", "digSpeed", false, 14270531);
	public static final Potion field_76419_f = get("mining_fatigue", "digSlowDown", true, 4866583);
	public static final Potion field_76420_g = get("strength", "damageBoost", false, 9643043);
	public static final Potion field_76431_k = get("nausea", "confusion", true, 5578058);
	public static final Potion field_76428_l = get("regeneration", "regeneration", false, 13458603);
	public static final Potion field_76429_m = get("resistance", "resistance", false, 10044730);
	public static final Potion field_76426_n = get("fire_resistance", "fireResistance", false, 14981690);
	public static final Potion field_76427_o = get("water_breathing", "waterBreathing", false, 3035801);
	public static final Potion field_76441_p = get("invisibility", "invisibility", false, 8356754);
	public static final Potion field_76440_q = get("blindness", "blindness", true, 2039587);
	public static final Potion field_76439_r = get("night_vision", "nightVision", false, 2039713);
	public static final Potion field_76438_s = get("hunger", "hunger", true, 5797459);
	public static final Potion field_76437_t = get("weakness", "weakness", true, 4738376);
	public static final Potion field_76436_u = get("poison", "poison", true, 5149489);
	public static final Potion field_82731_v = get("wither", "wither", true, 3484199);
	public static final Potion field_180152_w = get("health_boost", "healthBoost", false, 16284963);
	public static final Potion field_76444_x = get("absorption", "absorption", false, 2445989);
	public static final Potion field_188423_x = get("glowing", "glowing", false, 9740385);

	static void init() {
	}

	/**
	 * Unlike Minecraft, which fetches each effect from the registry and throws when one is absent,
	 * this registers a new one if the minecraft: name is free; the effects it creates carry no
	 * attribute modifiers, such as speed's movement bonus.
	 */
	private static Potion get(String name, String key, boolean bad, int color) {
		Potion existing = ForgeRegistries.POTIONS.getValue(new net.minecraft.util.ResourceLocation("minecraft", name));
		if (existing != null)
			return existing;
		Potion p = new VanillaEffect(bad, color).func_76390_b("effect." + key).setRegistryName("minecraft", name);
		ForgeRegistries.POTIONS.register(p);
		return p;
	}

	private static class VanillaEffect extends Potion {
		VanillaEffect(boolean bad, int color) {
			super(bad, color);
		}
	}
}
