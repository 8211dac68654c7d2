// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
