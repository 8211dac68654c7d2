// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Config classes are read as they are: the values are the static fields' defaults (no file is written). */
public class ConfigManager {
	private static final Map<String, List<Class<?>>> configs = new LinkedHashMap<>();

	/** Stand-in: the launcher registers the @Config classes it found. */
	public static void register(Class<?> configClass) {
		Config c = configClass.getAnnotation(Config.class);
		if (c != null)
			configs.computeIfAbsent(c.modid(), k -> new ArrayList<>()).add(configClass);
	}

	public static boolean hasConfigForMod(String modid) {
		return configs.containsKey(modid);
	}

	public static void sync(String modid, Config.Type type) {
		// values stay the static field defaults: nothing to read back
	}
}
