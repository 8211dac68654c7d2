// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String keyDescription;
	private final String keyCategory;
	private final int keyCode;

	/**
	 * Unlike Minecraft, the binding is not added to any static binding table.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCode = keyCode;
		this.keyCategory = category;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public String func_151464_g() {
		return keyDescription;
	}
}
