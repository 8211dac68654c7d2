// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Fluid {
	protected final String fluidName;
	protected final ResourceLocation still;
	protected final ResourceLocation flowing;
	protected String unlocalizedName;
	protected int luminosity = 0;
	protected int density = 1000;
	protected int temperature = 300;
	protected int viscosity = 1000;
	protected boolean isGaseous;
	protected int color = 0xFFFFFFFF;
	protected Block block = null;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
		this.unlocalizedName = fluidName;
		this.still = still;
		this.flowing = flowing;
	}

	public Fluid setUnlocalizedName(String name) { this.unlocalizedName = name; return this; }
	public Fluid setBlock(Block block) {
		// A second, different block is ignored silently here, while Forge logs a warning for it.
		if (this.block == null || this.block == block) this.block = block;
		return this;
	}
	public Fluid setLuminosity(int v) { this.luminosity = v; return this; }
	public Fluid setDensity(int v) { this.density = v; return this; }
	public Fluid setTemperature(int v) { this.temperature = v; return this; }
	public Fluid setViscosity(int v) { this.viscosity = v; return this; }
	public Fluid setGaseous(boolean v) { this.isGaseous = v; return this; }
	public Fluid setColor(int v) { this.color = v; return this; }

	public final String getName() { return fluidName; }
	public final Block getBlock() { return block; }
	public final boolean canBePlacedInWorld() { return block != null; }
	public String getUnlocalizedName() { return "fluid." + unlocalizedName; }
	public final int getLuminosity() { return luminosity; }
	public final int getDensity() { return density; }
	public final int getTemperature() { return temperature; }
	public final int getViscosity() { return viscosity; }
	public final boolean isGaseous() { return isGaseous; }
	public int getColor() { return color; }
	public ResourceLocation getStill() { return still; }
	public ResourceLocation getFlowing() { return flowing; }

	public String toString() { return "Fluid{" + fluidName + "}"; }
}
