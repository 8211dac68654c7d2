// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.world.gen.feature;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean notify) { super(notify); }
}
