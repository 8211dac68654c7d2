// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.player.PlayerCapabilities): only the members Teknology calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75102_a;
	public boolean field_75101_c;
	public boolean field_75098_d;
}
