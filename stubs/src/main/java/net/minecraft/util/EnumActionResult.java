// Stand-in for net.minecraft.util (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
