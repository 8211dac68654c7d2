// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
