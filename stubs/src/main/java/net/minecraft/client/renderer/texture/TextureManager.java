// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation lastBound;

	/**
	 * Only records the location.
	 */
	public void func_110577_a(ResourceLocation location) {
		this.lastBound = location;
	}
}
