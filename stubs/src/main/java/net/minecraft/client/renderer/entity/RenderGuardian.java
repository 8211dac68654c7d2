// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.monster.EntityGuardian;

public class RenderGuardian extends RenderLiving<EntityGuardian> {
	public RenderGuardian(RenderManager renderManager) {
		// A plain ModelBase, not Minecraft's guardian model.
		super(renderManager, new ModelBase(), 0.5F);
	}
}
