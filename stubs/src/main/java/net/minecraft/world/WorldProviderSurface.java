// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
	public DimensionType func_186058_p() { return DimensionType.OVERWORLD; }
}
