// Stand-in for Forge 14.23 (Minecraft 1.12.2) MinecraftForge: only the members Teknology calls.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus("EVENT_BUS");
	public static final EventBus TERRAIN_GEN_BUS = new EventBus("TERRAIN_GEN_BUS");
	public static final EventBus ORE_GEN_BUS = new EventBus("ORE_GEN_BUS");
}
