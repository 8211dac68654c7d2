// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai.attributes): only the members Teknology calls.
package net.minecraft.entity.ai.attributes;

public abstract class BaseAttribute implements IAttribute {
	private final IAttribute parent;
	private final String name;
	private final double defaultValue;
	private boolean shouldWatch;

	/**
	 * No null-name check here; Minecraft's constructor throws IllegalArgumentException for a null
	 * name.
	 */
	protected BaseAttribute(IAttribute parent, String name, double defaultValue) {
		this.parent = parent;
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String func_111108_a() {
		return name;
	}

	public double func_111110_b() {
		return defaultValue;
	}

	public BaseAttribute func_111112_a(boolean watch) {
		this.shouldWatch = watch;
		return this;
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof IAttribute && name.equals(((IAttribute) o).func_111108_a());
	}
}
