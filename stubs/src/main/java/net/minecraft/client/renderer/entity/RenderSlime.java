// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.monster.EntitySlime;

public class RenderSlime extends RenderLiving<EntitySlime> {
	public RenderSlime(RenderManager renderManager) {
		// Plain ModelBase and no gel layer, unlike Minecraft.
		super(renderManager, new ModelBase(), 0.25F);
	}
}
