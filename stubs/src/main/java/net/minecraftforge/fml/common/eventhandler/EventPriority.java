// Stand-in for Forge 14.23 (Minecraft 1.12.2) event bus: only the members Teknology calls.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
