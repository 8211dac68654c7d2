// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	static volatile String activeModId;
	static volatile String loadedModId = "teknology";

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modname) {
		return modname != null && modname.equals(loadedModId);
	}

	/** Stand-in: the mod id Forge would prefix registry names with ("minecraft" outside a mod's loading). */
	public static String activeModId() {
		String id = activeModId;
		return id == null ? "minecraft" : id;
	}

	/** Stand-in: set by the launcher while the mod loads. */
	public static void setActiveModId(String modId) {
		activeModId = modId;
		if (modId != null)
			loadedModId = modId;
	}

	public File getConfigDir() {
		return new File("config");
	}
}
