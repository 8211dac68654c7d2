// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;

// The post-processing shader is held as state (nothing is drawn).
public class EntityRenderer {
	private ShaderGroup shaderGroup;

	public ShaderGroup func_147706_e() {
		return shaderGroup;
	}

	public void func_175069_a(ResourceLocation location) {
		this.shaderGroup = new ShaderGroup(location);
	}

	public void func_181022_b() {
		this.shaderGroup = null;
	}
}
