// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.shader;

import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
	private final ResourceLocation location;

	public ShaderGroup(ResourceLocation location) {
		this.location = location;
	}

	public String func_148022_b() {
		return location.toString();
	}
}
