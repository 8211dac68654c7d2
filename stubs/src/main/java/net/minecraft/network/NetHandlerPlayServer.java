// Stand-in for Minecraft 1.12.2 network: only the members Teknology calls (packets are recorded, not sent).
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketPlayerPosLook;

/** The server side of a player's connection: packets sent to the player are kept in {@link #sentPackets}. */
public class NetHandlerPlayServer implements INetHandler {
	public EntityPlayerMP field_147369_b;
	public final List<Packet<?>> sentPackets = Collections.synchronizedList(new ArrayList<Packet<?>>());

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}

	public void func_147359_a(Packet<?> packet) {
		sentPackets.add(packet);
	}

	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		func_175089_a(x, y, z, yaw, pitch, Collections.<SPacketPlayerPosLook.EnumFlags>emptySet());
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPacketPlayerPosLook.EnumFlags> relativeSet) {
		EntityPlayerMP p = field_147369_b;
		double nx = relativeSet.contains(SPacketPlayerPosLook.EnumFlags.X) ? p.field_70165_t + x : x;
		double ny = relativeSet.contains(SPacketPlayerPosLook.EnumFlags.Y) ? p.field_70163_u + y : y;
		double nz = relativeSet.contains(SPacketPlayerPosLook.EnumFlags.Z) ? p.field_70161_v + z : z;
		float nyaw = relativeSet.contains(SPacketPlayerPosLook.EnumFlags.Y_ROT) ? p.field_70177_z + yaw : yaw;
		float npitch = relativeSet.contains(SPacketPlayerPosLook.EnumFlags.X_ROT) ? p.field_70125_A + pitch : pitch;
		p.field_70177_z = nyaw;
		p.field_70125_A = npitch;
		p.func_70107_b(nx, ny, nz);
		// The teleport id is always 0 here and nothing waits for the client's confirmation,
		// whereas Minecraft increments an id on each call and tracks the pending teleport.
		func_147359_a(new SPacketPlayerPosLook(x, y, z, yaw, pitch, relativeSet, 0));
	}
}
