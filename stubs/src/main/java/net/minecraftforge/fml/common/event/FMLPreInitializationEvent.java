// Stand-in for Forge 14.23 (Minecraft 1.12.2) FML: only the members Teknology calls.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent extends FMLEvent {
	private final ASMDataTable asmData;
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(ASMDataTable asmData, File configDir, String modId) {
		this.asmData = asmData;
		this.configDir = configDir;
		this.modId = modId;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}

	public File getModConfigurationDirectory() {
		return configDir;
	}

	public File getSuggestedConfigurationFile() {
		return new File(configDir, modId + ".cfg");
	}
}
