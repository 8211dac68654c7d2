// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;

public class WorldProviderEnd extends WorldProvider {
	/**
	 * No dragon fight manager is set up here.
	 */
	protected void func_76572_b() {
		this.field_76578_c = new BiomeProviderSingle(Biome.field_185377_q.func_82594_a(new ResourceLocation("sky")));
		this.field_191067_f = false;
	}

	public DimensionType func_186058_p() { return DimensionType.THE_END; }
}
