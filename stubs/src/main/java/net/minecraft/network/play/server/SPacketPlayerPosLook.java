// Stand-in for Minecraft 1.12.2 network: only the members Teknology calls (packets are recorded, not sent).
package net.minecraft.network.play.server;

import java.util.Set;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketPlayerPosLook implements Packet<INetHandler> {
	public enum EnumFlags {
		X, Y, Z, Y_ROT, X_ROT
	}

	private final double x, y, z;
	private final float yaw, pitch;
	private final Set<EnumFlags> flags;
	private final int teleportId;

	public SPacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, Set<EnumFlags> flags, int teleportId) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.flags = flags;
		this.teleportId = teleportId;
	}
}
