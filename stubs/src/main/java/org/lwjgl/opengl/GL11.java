// Stand-in for LWJGL 2 (as used by Minecraft 1.12.2): only the members Teknology calls.
package org.lwjgl.opengl;

// No GL context exists: constants carry OpenGL's values, calls do nothing.
public final class GL11 {
	public static final int GL_LINES = 0x1;
	public static final int GL_LINE_STRIP = 0x3;
	public static final int GL_ONE = 0x1;
	public static final int GL_ONE_MINUS_SRC_COLOR = 0x301;
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
	public static final int GL_ONE_MINUS_DST_COLOR = 0x307;
	public static final int GL_BLEND = 0xBE2;
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_TEXTURE = 0x1702;

	public static void glBegin(int mode) {
	}

	public static void glEnd() {
	}

	public static void glBlendFunc(int sfactor, int dfactor) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glMatrixMode(int mode) {
	}

	/**
	 * No matrix stack exists here, so pushes and pops need not match, whereas OpenGL reports a
	 * stack overflow or underflow error.
	 */
	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glPushAttrib(int mask) {
	}

	public static void glPopAttrib() {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glTranslated(double x, double y, double z) {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glVertex3d(double x, double y, double z) {
	}
}
