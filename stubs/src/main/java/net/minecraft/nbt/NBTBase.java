// Stand-in for net.minecraft.nbt (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public boolean func_82582_d() {
		return false;
	}

	public static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
