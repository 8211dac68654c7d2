// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos pos) {
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB(BlockPos a, BlockPos b) {
		this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	public AxisAlignedBB(Vec3d a, Vec3d b) {
		this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
		if (x < 0) x1 += x; else x2 += x;
		if (y < 0) y1 += y; else y2 += y;
		if (z < 0) z1 += z; else z2 += z;
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double v) { return func_72314_b(v, v, v); }

	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186670_a(BlockPos p) { return func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }

	public boolean func_72326_a(AxisAlignedBB o) {
		return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
	}

	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
	}

	public boolean func_72318_a(Vec3d v) {
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
				&& v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
		double[] d = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
		double[] o = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] mn = {field_72340_a, field_72338_b, field_72339_c};
		double[] mx = {field_72336_d, field_72337_e, field_72334_f};
		double tmin = 0, tmax = 1;
		int axis = -1;
		boolean fromMin = false;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-7D) {
				if (o[i] < mn[i] || o[i] > mx[i]) return null;
				continue;
			}
			double t1 = (mn[i] - o[i]) / d[i], t2 = (mx[i] - o[i]) / d[i];
			boolean minFirst = t1 <= t2;
			double tn = Math.min(t1, t2), tf = Math.max(t1, t2);
			if (tn > tmin) {
				tmin = tn;
				axis = i;
				fromMin = minFirst;
			}
			tmax = Math.min(tmax, tf);
			if (tmin > tmax) return null;
		}
		// A segment that starts inside or on the box has no entry past t = 0 and gives null here;
		// Minecraft's calculateIntercept tests each face plane and returns the nearest face the
		// segment crosses, such as where it leaves.
		if (axis < 0) return null;
		EnumFacing side;
		if (axis == 0) side = fromMin ? EnumFacing.WEST : EnumFacing.EAST;
		else if (axis == 1) side = fromMin ? EnumFacing.DOWN : EnumFacing.UP;
		else side = fromMin ? EnumFacing.NORTH : EnumFacing.SOUTH;
		return new RayTraceResult(new Vec3d(o[0] + d[0] * tmin, o[1] + d[1] * tmin, o[2] + d[2] * tmin), side);
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
