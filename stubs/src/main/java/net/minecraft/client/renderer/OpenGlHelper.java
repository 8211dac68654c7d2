// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 33985;

	public static void func_77475_a(int target, float x, float y) {
	}
}
