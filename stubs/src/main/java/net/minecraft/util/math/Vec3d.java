// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		if (x == -0.0D) x = 0.0D;
		if (y == -0.0D) y = 0.0D;
		if (z == -0.0D) z = 0.0D;
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

	/**
	 * Lengths use a double square root here; Minecraft's normalize, distanceTo and lengthVector
	 * round it to float, so low digits can differ.
	 */
	public Vec3d func_72432_b() {
		double len = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
		return len < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}
	public double func_72430_b(Vec3d o) { return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c; }
	public Vec3d func_72431_c(Vec3d o) {
		return new Vec3d(field_72448_b * o.field_72449_c - field_72449_c * o.field_72448_b, field_72449_c * o.field_72450_a - field_72450_a * o.field_72449_c, field_72450_a * o.field_72448_b - field_72448_b * o.field_72450_a);
	}
	public Vec3d func_178788_d(Vec3d o) { return func_178786_a(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
	public Vec3d func_178786_a(double x, double y, double z) { return func_72441_c(-x, -y, -z); }
	public Vec3d func_178787_e(Vec3d o) { return func_72441_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
	public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	public double func_72438_d(Vec3d o) { return Math.sqrt(func_72436_e(o)); }
	public double func_72436_e(Vec3d o) {
		double dx = o.field_72450_a - field_72450_a, dy = o.field_72448_b - field_72448_b, dz = o.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}
	public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
	public double func_72433_c() { return Math.sqrt(func_189985_c()); }
	public double func_189985_c() { return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c; }
	public Vec3d func_178785_b(float yaw) {
		float c = MathHelper.func_76134_b(yaw), s = MathHelper.func_76126_a(yaw);
		return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Vec3d)) return false;
		Vec3d v = (Vec3d) o;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0 && Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() { return java.util.Objects.hash(field_72450_a, field_72448_b, field_72449_c); }

	@Override
	public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
