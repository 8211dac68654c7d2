// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL(0, "options.difficulty.peaceful"), EASY(1, "options.difficulty.easy"), NORMAL(2, "options.difficulty.normal"), HARD(3, "options.difficulty.hard");

	private final int id;
	private final String translationKey;

	EnumDifficulty(int id, String key) {
		this.id = id;
		this.translationKey = key;
	}

	public int func_151525_a() { return id; }
}
