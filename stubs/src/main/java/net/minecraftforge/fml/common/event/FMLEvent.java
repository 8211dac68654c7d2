// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLEvent {
	public String getEventType() {
		return getClass().getSimpleName();
	}

	public Side getSide() {
		// Always CLIENT in this stub, unlike Forge, which reports the side that is running.
		return Side.CLIENT;
	}
}
