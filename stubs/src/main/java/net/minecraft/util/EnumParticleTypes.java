// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, FIREWORKS_SPARK, CRIT, CRIT_MAGIC, SMOKE_NORMAL, SMOKE_LARGE,
	SPELL_MOB, SPELL_WITCH, PORTAL, ENCHANTMENT_TABLE, FLAME, LAVA, REDSTONE, SNOW_SHOVEL, END_ROD, DAMAGE_INDICATOR, TOTEM;

	public int func_179348_c() { return ordinal(); }
}
