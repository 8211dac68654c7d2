// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
