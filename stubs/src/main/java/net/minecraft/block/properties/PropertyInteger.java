// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer> {
	private final ImmutableSet<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max) {
		super(name, Integer.class);
		if (min < 0 || max <= min) throw new IllegalArgumentException("bad range for " + name + ": " + min + ".." + max);
		Set<Integer> set = new LinkedHashSet<>();
		for (int i = min; i <= max; i++) set.add(i);
		this.allowedValues = ImmutableSet.copyOf(set);
	}

	public Collection<Integer> func_177700_c() { return allowedValues; }

	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

	public String func_177702_a(Integer value) { return value.toString(); }
}
