// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains, Desert, Beach, Cave, Water, Nether, Crop;
}
