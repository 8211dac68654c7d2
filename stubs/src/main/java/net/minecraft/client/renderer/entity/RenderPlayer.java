// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
	public RenderPlayer(RenderManager renderManager) {
		this(renderManager, false);
	}

	public RenderPlayer(RenderManager renderManager, boolean smallArms) {
		// None of the layers that Minecraft's constructor adds, such as armor, are added here.
		super(renderManager, new ModelPlayer(0.0F, smallArms), 0.5F);
	}

	@Override
	public ModelPlayer func_177087_b() {
		return (ModelPlayer) super.func_177087_b();
	}
}
