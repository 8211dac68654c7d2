// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.gen;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

// The stand-in's chunk provider: remembers which chunks were populated and holds the dimension's generator.
public class ChunkProviderServer implements IChunkProvider {
	public final IChunkGenerator field_186029_c;
	public final World field_73251_h;
	private final Set<Long> populated = new HashSet<>();

	public ChunkProviderServer(World world, IChunkGenerator generator) {
		this.field_73251_h = world;
		this.field_186029_c = generator;
	}

	// stand-in: marks a chunk as populated; false when it already was
	public boolean markPopulated(int x, int z) { return populated.add(key(x, z)); }

	private static long key(int x, int z) { return (long) x & 4294967295L | ((long) z & 4294967295L) << 32; }
}
