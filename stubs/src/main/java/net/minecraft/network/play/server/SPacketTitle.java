// Stand-in for Minecraft 1.12.2 network: only the members Teknology calls (packets are recorded, not sent).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.util.text.ITextComponent;

/**
 * Only holds its fields; Minecraft's packet also writes, reads and is processed on the client.
 */
public class SPacketTitle implements Packet<INetHandler> {
	public enum Type {
		TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
	}

	private final Type type;
	private final ITextComponent message;
	private final int fadeInTime, displayTime, fadeOutTime;

	public SPacketTitle(Type type, ITextComponent message) {
		this(type, message, -1, -1, -1);
	}

	public SPacketTitle(int fadeInTime, int displayTime, int fadeOutTime) {
		this(Type.TIMES, null, fadeInTime, displayTime, fadeOutTime);
	}

	public SPacketTitle(Type type, ITextComponent message, int fadeInTime, int displayTime, int fadeOutTime) {
		this.type = type;
		this.message = message;
		this.fadeInTime = fadeInTime;
		this.displayTime = displayTime;
		this.fadeOutTime = fadeOutTime;
	}
}
