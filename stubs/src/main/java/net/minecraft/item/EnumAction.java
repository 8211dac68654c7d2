// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, DRINK, BLOCK, BOW
}
