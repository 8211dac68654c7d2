// Stand-in for net.minecraft.nbt (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
	private final byte[] data;

	public NBTTagByteArray(byte[] data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	public NBTTagByteArray func_74737_b() {
		return new NBTTagByteArray(data.clone());
	}

	public byte[] func_150292_c() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagByteArray && Arrays.equals(((NBTTagByteArray) o).data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	/**
	 * Plain Arrays.toString output, without Minecraft's typed SNBT array prefix.
	 */
	@Override
	public String toString() {
		return Arrays.toString(data);
	}
}
