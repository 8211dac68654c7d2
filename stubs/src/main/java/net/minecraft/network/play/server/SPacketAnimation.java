// Stand-in for Minecraft 1.12.2 network: only the members Teknology calls (packets are recorded, not sent).
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketAnimation implements Packet<INetHandler> {
	private final Entity entity;
	private final int type;

	public SPacketAnimation(Entity entity, int type) {
		this.entity = entity;
		this.type = type;
	}

	/** Stand-in: the animated entity. */
	public Entity getEntity() {
		return entity;
	}
}
