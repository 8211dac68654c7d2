// Stand-in for LWJGL 2 (as used by Minecraft 1.12.2): only the members Teknology calls.
package org.lwjgl.opengl;

public final class GL13 {
	public static final int GL_TEXTURE1 = 0x84C1;

	public static void glMultiTexCoord2f(int target, float s, float t) {
	}
}
