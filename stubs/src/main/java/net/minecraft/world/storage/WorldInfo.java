// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.storage;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
	private long seed;
	private long totalTime;
	private long worldTime;
	private int spawnX, spawnY = 64, spawnZ;
	private boolean raining, thundering;
	private int rainTime, thunderTime;
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	private String levelName = "world";

	public WorldInfo() {}

	public WorldInfo(long seed, String name) {
		this.seed = seed;
		this.levelName = name;
	}

	public long func_76063_b() { return seed; }
	public long func_82573_f() { return totalTime; }
	public void func_82572_b(long t) { this.totalTime = t; }
	public long func_76073_f() { return worldTime; }
	public void func_76068_b(long t) { this.worldTime = t; }
	public int func_76079_c() { return spawnX; }
	public int func_76075_d() { return spawnY; }
	public int func_76074_e() { return spawnZ; }
	public void func_176143_a(BlockPos pos) {
		spawnX = pos.func_177958_n();
		spawnY = pos.func_177956_o();
		spawnZ = pos.func_177952_p();
	}
	public boolean func_76059_o() { return raining; }
	public void func_76084_b(boolean v) { this.raining = v; }
	public boolean func_76061_m() { return thundering; }
	public void func_76069_a(boolean v) { this.thundering = v; }
	public void func_76080_g(int t) { this.rainTime = t; }
	public void func_76090_f(int t) { this.thunderTime = t; }
	public EnumDifficulty func_176130_y() { return difficulty; }
}
