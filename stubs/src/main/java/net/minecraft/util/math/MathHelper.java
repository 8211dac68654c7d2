// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	public static float func_76126_a(float v) { return (float) Math.sin(v); }
	public static float func_76134_b(float v) { return (float) Math.cos(v); }
	public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
	public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
	public static int func_76141_d(float v) { return (int) Math.floor(v); }
	public static int func_76128_c(double v) { return (int) Math.floor(v); }
	public static long func_76124_d(double v) { return (long) Math.floor(v); }
	public static float func_76135_e(float v) { return Math.abs(v); }
	public static int func_76130_a(int v) { return Math.abs(v); }
	public static int func_76123_f(float v) { return (int) Math.ceil(v); }
	public static int func_76143_f(double v) { return (int) Math.ceil(v); }
	public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
	public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }
	public static double func_151238_b(double a, double b, double t) { return t < 0 ? a : (t > 1 ? b : a + (b - a) * t); }
	public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
	public static float func_151240_a(Random r, float min, float max) { return min >= max ? min : r.nextFloat() * (max - min) + min; }
	public static double func_82716_a(Random r, double min, double max) { return min >= max ? min : r.nextDouble() * (max - min) + min; }
	public static float func_76142_g(float v) {
		v = v % 360.0F;
		if (v >= 180.0F) v -= 360.0F;
		if (v < -180.0F) v += 360.0F;
		return v;
	}
	public static double func_76138_g(double v) {
		v = v % 360.0D;
		if (v >= 180.0D) v -= 360.0D;
		if (v < -180.0D) v += 360.0D;
		return v;
	}
	public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
	public static double func_76132_a(double a, double b) { return Math.max(Math.abs(a), Math.abs(b)); }
}
