// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super(x, y, z); }
	public BlockPos(Entity entity) { this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); }
	public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
	public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}
	public BlockPos func_177984_a() { return func_177981_b(1); }
	public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
	public BlockPos func_177977_b() { return func_177979_c(1); }
	public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
	public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
	public BlockPos func_177967_a(EnumFacing f, int n) {
		return n == 0 ? this : new BlockPos(func_177958_n() + f.func_82601_c() * n, func_177956_o() + f.func_96559_d() * n, func_177952_p() + f.func_82599_e() * n);
	}
	public BlockPos func_185334_h() { return this; }

	public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
		int x0 = Math.min(from.func_177958_n(), to.func_177958_n()), y0 = Math.min(from.func_177956_o(), to.func_177956_o()), z0 = Math.min(from.func_177952_p(), to.func_177952_p());
		int x1 = Math.max(from.func_177958_n(), to.func_177958_n()), y1 = Math.max(from.func_177956_o(), to.func_177956_o()), z1 = Math.max(from.func_177952_p(), to.func_177952_p());
		List<BlockPos> out = new ArrayList<>();
		// Visits x fastest, then z, then y; Minecraft's getAllInBox steps x, then y, then z.
		for (int y = y0; y <= y1; y++)
			for (int z = z0; z <= z1; z++)
				for (int x = x0; x <= x1; x++)
					out.add(new BlockPos(x, y, z));
		return out;
	}

	public static Iterable<BlockPos> func_177975_b(BlockPos from, BlockPos to) {
		// Gives new immutable positions; Minecraft's getAllInBoxMutable reuses one MutableBlockPos
		// for every step.
		return func_177980_a(from, to);
	}

	public static class MutableBlockPos extends BlockPos {
		protected int x, y, z;

		public MutableBlockPos() { this(0, 0, 0); }
		public MutableBlockPos(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
		public MutableBlockPos(int x, int y, int z) {
			super(0, 0, 0);
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public int func_177958_n() { return x; }
		public int func_177956_o() { return y; }
		public int func_177952_p() { return z; }

		public BlockPos func_185334_h() { return new BlockPos(x, y, z); }
	}
}
