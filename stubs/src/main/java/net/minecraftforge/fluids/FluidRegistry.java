// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class FluidRegistry {
	/**
	 * Starts empty, whereas Forge's registry already holds water and lava.
	 */
	private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
	private static final Set<Fluid> bucketFluids = new LinkedHashSet<>();
	private static boolean universalBucketEnabled = false;

	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName())) return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static boolean isFluidRegistered(Fluid fluid) { return fluid != null && fluids.get(fluid.getName()) == fluid; }
	public static boolean isFluidRegistered(String name) { return fluids.containsKey(name); }
	public static Fluid getFluid(String name) { return fluids.get(name); }
	public static Map<String, Fluid> getRegisteredFluids() { return Collections.unmodifiableMap(fluids); }

	public static void enableUniversalBucket() { universalBucketEnabled = true; }
	public static boolean isUniversalBucketEnabled() { return universalBucketEnabled; }

	public static boolean addBucketForFluid(Fluid fluid) {
		if (fluid == null) return false;
		if (!isFluidRegistered(fluid)) registerFluid(fluid);
		return bucketFluids.add(fluid);
	}

	public static Set<Fluid> getBucketFluids() { return Collections.unmodifiableSet(bucketFluids); }
}
