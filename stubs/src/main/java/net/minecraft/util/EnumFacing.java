// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0), UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1), SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", Axis.X, -1, 0, 0), EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

	private final int index, opposite, horizontalIndex;
	private final String name;
	private final Axis axis;
	private final Vec3i vec;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.vec = new Vec3i(x, y, z);
	}

	public int func_176745_a() { return index; }
	public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
	public EnumFacing func_176746_e() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}
	public EnumFacing func_176735_f() {
		switch (this) {
			case NORTH: return WEST;
			case WEST: return SOUTH;
			case SOUTH: return EAST;
			case EAST: return NORTH;
			default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}
	public int func_82601_c() { return vec.func_177958_n(); }
	public int func_96559_d() { return vec.func_177956_o(); }
	public int func_82599_e() { return vec.func_177952_p(); }
	public Axis func_176740_k() { return axis; }
	public Vec3i func_176730_m() { return vec; }
	public String func_176610_l() { return name; }
	public String toString() { return name; }

	public static EnumFacing func_82600_a(int index) { return field_82609_l[Math.abs(index % field_82609_l.length)]; }

	public enum Axis implements IStringSerializable {
		/**
		 * Axis keeps the default toString, so X prints "X"; Minecraft's Axis prints its lower-case
		 * name, "x".
		 */
		X, Y, Z;
		public String func_176610_l() { return name().toLowerCase(); }
	}

	public enum Plane implements com.google.common.base.Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL, VERTICAL;
		public EnumFacing[] func_179516_a() {
			return this == HORIZONTAL ? new EnumFacing[]{NORTH, EAST, SOUTH, WEST} : new EnumFacing[]{UP, DOWN};
		}
		public boolean apply(EnumFacing f) { return f != null && (f.func_176740_k() == Axis.Y) == (this == VERTICAL); }
		public java.util.Iterator<EnumFacing> iterator() { return java.util.Arrays.asList(func_179516_a()).iterator(); }
	}
}
