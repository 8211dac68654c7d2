// Stand-in for Forge 14.23 (Minecraft 1.12.2) network: only the members Teknology calls (delivered in-process).
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
