// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class BiomeProvider {
	public BiomeProvider() {}

	public Biome func_180631_a(BlockPos pos) { return func_180300_a(pos, null); }

	public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
		// Plains everywhere; Minecraft uses its generated biome layers.
		Biome plains = Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"));
		return plains != null ? plains : defaultBiome;
	}
}
