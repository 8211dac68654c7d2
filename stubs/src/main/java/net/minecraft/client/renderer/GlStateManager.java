// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer;

// No GL context exists: every call is a no-op.
public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179132_a(boolean flag) {
	}

	public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) {
	}

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_179112_b(int srcFactor, int dstFactor) {
	}

	public static void func_187401_a(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor) {
	}

	public static void func_187428_a(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor, GlStateManager.SourceFactor srcFactorAlpha, GlStateManager.DestFactor dstFactorAlpha) {
	}

	public static void func_179141_d() {
	}

	public static void func_179118_c() {
	}

	public static void func_179126_j() {
	}

	public static void func_179097_i() {
	}

	public static void func_179145_e() {
	}

	public static void func_179140_f() {
	}

	public static void func_179098_w() {
	}

	public static void func_179090_x() {
	}

	public static void func_179089_o() {
	}

	public static void func_179129_p() {
	}

	public static void func_179128_n(int mode) {
	}

	public static void func_179096_D() {
	}

	public static void func_187441_d(float width) {
	}

	/**
	 * Unlike Minecraft's enum, these constants hold no OpenGL factor value.
	 */
	public static enum SourceFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_ALPHA_SATURATE, SRC_COLOR, ZERO;
	}

	public static enum DestFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO;
	}
}
