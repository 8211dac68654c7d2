// Stand-in for Forge 14.23 (Minecraft 1.12.2) network: only the members Teknology calls (delivered in-process).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
