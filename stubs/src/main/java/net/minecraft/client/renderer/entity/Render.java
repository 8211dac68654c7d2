// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

// Nothing is drawn; the texture asked for is remembered.
public class Render<T extends Entity> {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;
	public ResourceLocation lastBoundTexture;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	/**
	 * Abstract in Minecraft; null here, so nothing gets bound.
	 */
	protected ResourceLocation func_110775_a(T entity) {
		return null;
	}

	protected boolean func_180548_c(T entity) {
		ResourceLocation location = func_110775_a(entity);
		if (location == null)
			return false;
		func_110776_a(location);
		return true;
	}

	public void func_110776_a(ResourceLocation location) {
		this.lastBoundTexture = location;
	}
}
