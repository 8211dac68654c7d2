// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai.attributes): only the members Teknology calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends BaseAttribute {
	private final double minimumValue;
	private final double maximumValue;
	private String description;

	/**
	 * Unlike Minecraft, accepts min above max or an out-of-range default without throwing.
	 */
	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
		super(parent, name, defaultValue);
		this.minimumValue = minimumValue;
		this.maximumValue = maximumValue;
	}

	public RangedAttribute func_111117_a(String description) {
		this.description = description;
		return this;
	}

	public double func_111109_a(double value) {
		if (Double.isNaN(value))
			value = minimumValue;
		return Math.max(minimumValue, Math.min(maximumValue, value));
	}
}
