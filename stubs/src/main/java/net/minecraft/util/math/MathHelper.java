// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/**
	 * Exact sine and cosine here; Minecraft's come from a lookup table.
	 */
	public static float func_76126_a(float v) { return (float) Math.sin(v); }
	public static float func_76134_b(float v) { return (float) Math.cos(v); }
	public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
	public static int func_76141_d(float v) { return (int) Math.floor(v); }
	public static int func_76128_c(double v) { return (int) Math.floor(v); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
	public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }
	public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
}
