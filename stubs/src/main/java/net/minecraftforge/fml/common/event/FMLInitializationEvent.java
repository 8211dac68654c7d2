// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
	public FMLInitializationEvent() {
	}
}
