// Stand-in for net.minecraft.nbt (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
	private final short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public NBTTagShort func_74737_b() {
		return new NBTTagShort(data);
	}

	public long func_150291_c() {
		return (long) data;
	}

	public int func_150287_d() {
		return (int) data;
	}

	public short func_150289_e() {
		return (short) data;
	}

	public byte func_150290_f() {
		return (byte) data;
	}

	public double func_150286_g() {
		return data;
	}

	public float func_150288_h() {
		return (float) data;
	}

	@Override
	public String toString() {
		return data + "s";
	}
}
