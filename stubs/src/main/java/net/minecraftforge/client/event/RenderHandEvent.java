// Stand-in for Forge 14.23 (Minecraft 1.12.2) client: only the members Teknology calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class RenderHandEvent extends Event {
	/**
	 * Forge's getContext and getRenderPass are absent, so those stay unread.
	 */
	private final RenderGlobal context;
	private final float partialTicks;
	private final int renderPass;

	public RenderHandEvent(RenderGlobal context, float partialTicks, int renderPass) {
		this.context = context;
		this.partialTicks = partialTicks;
		this.renderPass = renderPass;
	}

	public float getPartialTicks() {
		return partialTicks;
	}
}
