// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

// The host's display is 854x480 at GUI scale 2.
public class ScaledResolution {
	private final int scaledWidth = 854 / 2;
	private final int scaledHeight = 480 / 2;

	public ScaledResolution(Minecraft mc) {
	}

	public int func_78326_a() {
		return scaledWidth;
	}

	public int func_78328_b() {
		return scaledHeight;
	}
}
