// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_76575_d;
	protected boolean field_191067_f = true;
	private int dimensionId;

	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		this.func_76572_b();
	}

	protected void func_76572_b() {
		this.field_191067_f = true;
		// Minecraft gets this from the world type.
		this.field_76578_c = new BiomeProvider();
	}

	public abstract DimensionType func_186058_p();

	/**
	 * An empty generator; Minecraft asks the world type for one.
	 */
	public IChunkGenerator func_186060_c() { return new IChunkGenerator() {}; }

	public Biome getBiomeForCoords(BlockPos pos) { return field_76578_c.func_180631_a(pos); }
	public int func_76559_b(long worldTime) { return (int) (worldTime / 24000L % 8L + 8L) % 8; }
	public int getActualHeight() { return field_191067_f ? 256 : 128; }
	public int getHeight() { return 256; }
	public World getWorld() { return field_76579_a; }

	public int getDimension() { return dimensionId; }
	public void setDimension(int dim) { this.dimensionId = dim; }
}
