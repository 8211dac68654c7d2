// Stand-in for net.minecraft.init (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla sounds the project names (by field or by name). Playback is not rebuilt; these are registry entries. */
public class SoundEvents {
	public static final SoundEvent field_187737_v = get("entity.arrow.shoot");
	public static final SoundEvent field_187534_aX = get("entity.endermen.teleport");
	public static final SoundEvent field_187539_bB = get("entity.generic.explode");
	public static final SoundEvent field_190036_ha = get("entity.wither_skeleton.ambient");
	public static final SoundEvent field_190037_hb = get("entity.wither_skeleton.death");
	public static final SoundEvent field_190038_hc = get("entity.wither_skeleton.hurt");
	// registry names of the following are the stand-in's best reading of the callers
	public static final SoundEvent field_187725_r = get("entity.arrow.hit_player");
	public static final SoundEvent field_187718_dS = get("entity.player.levelup");
	public static final SoundEvent field_187544_ad = get("entity.enderdragon.growl");
	public static final SoundEvent field_187802_ec = get("entity.zombie_villager.cure");
	public static final SoundEvent field_187719_p = get("block.anvil.land");
	public static final SoundEvent field_187630_M = get("block.glass.break");
	public static final SoundEvent field_187561_bM = get("block.fire.extinguish");
	public static final SoundEvent field_187520_aJ = get("entity.elder_guardian.curse");
	public static final SoundEvent field_187519_aI = get("entity.elder_guardian.ambient");

	static {
		for (String name : new String[]{"block.enchantment_table.use", "entity.generic.death", "entity.generic.hurt", "entity.husk.death", "entity.player.breath",
				"entity.spider.ambient", "entity.spider.death", "entity.spider.hurt", "entity.zombie_villager.converted"})
			get(name);
	}

	static void init() {
	}

	/**
	 * Creates and registers a missing sound. Minecraft's SoundEvents only looks sounds up and
	 * throws IllegalStateException for a name that is not registered.
	 */
	private static SoundEvent get(String name) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		SoundEvent existing = ForgeRegistries.SOUND_EVENTS.getValue(key);
		if (existing != null)
			return existing;
		SoundEvent e = new SoundEvent(key).setRegistryName(key);
		ForgeRegistries.SOUND_EVENTS.register(e);
		return e;
	}
}
