// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.potion): only the members Teknology calls.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
	private final String baseName;
	private final List<PotionEffect> effects;

	public PotionType(PotionEffect... effectsIn) {
		this((String) null, effectsIn);
	}

	public PotionType(String baseNameIn, PotionEffect... effectsIn) {
		this.baseName = baseNameIn;
		// Wraps the passed array without copying it, unlike Minecraft's ImmutableList.copyOf, so
		// later writes to that array show through.
		this.effects = Collections.unmodifiableList(Arrays.asList(effectsIn));
	}

	public List<PotionEffect> func_185170_a() {
		return effects;
	}
}
