// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.audio;

public interface ISound {
}
