// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.gui;

/**
 * Both draw nothing, unlike Minecraft.
 */
public class Gui {
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
	}

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}
}
