// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML game events: only the members Teknology calls.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class MouseInputEvent extends InputEvent {
	}

	public static class KeyInputEvent extends InputEvent {
	}
}
