// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(EnumFacing facing) {
		Rotation r = Rotation.NONE;
		if (this == FRONT_BACK && facing.func_176740_k() == EnumFacing.Axis.X) r = Rotation.CLOCKWISE_180;
		if (this == LEFT_RIGHT && facing.func_176740_k() == EnumFacing.Axis.Z) r = Rotation.CLOCKWISE_180;
		return r;
	}
}
