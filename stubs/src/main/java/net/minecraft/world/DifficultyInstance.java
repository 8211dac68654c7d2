// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

public class DifficultyInstance {
	private final EnumDifficulty worldDifficulty;
	private final float additionalDifficulty;

	public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.worldDifficulty = difficulty;
		if (difficulty == EnumDifficulty.PEACEFUL) {
			this.additionalDifficulty = 0.0F;
		} else {
			boolean hard = difficulty == EnumDifficulty.HARD;
			float f = 0.75F;
			float g = Math.max(0.0F, Math.min(1.0F, ((float) worldTime - 72000.0F) / 1440000.0F)) * 0.25F;
			f += g;
			float h = Math.max(0.0F, Math.min(1.0F, (float) chunkInhabitedTime / 3600000.0F)) * (hard ? 1.0F : 0.75F);
			h += Math.max(0.0F, Math.min(g, moonPhaseFactor * 0.25F));
			if (difficulty == EnumDifficulty.EASY) h *= 0.5F;
			f += h;
			this.additionalDifficulty = difficulty.func_151525_a() * f;
		}
	}
}
