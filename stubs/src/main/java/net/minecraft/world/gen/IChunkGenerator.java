// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.gen;

// The stand-in generates no terrain: populate is a no-op unless a dimension's generator does more.
public interface IChunkGenerator {
	default void func_185931_b(int x, int z) {}
}
