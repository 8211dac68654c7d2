// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.projectile.ProjectileHelper): the host's simple hit test for projectiles.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public final class ProjectileHelper {
	private ProjectileHelper() {
	}

	/** Block hit on the path (world's ray trace), else the nearest collidable entity whose box the path crosses or ends in. */
	static RayTraceResult trace(Entity projectile, Entity ignore, boolean ignoreShooter) {
		Vec3d start = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
		Vec3d end = new Vec3d(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x,
				projectile.field_70161_v + projectile.field_70179_y);
		RayTraceResult result = projectile.field_70170_p.func_147447_a(start, end, false, true, false);
		if (result != null && result.field_72307_f != null)
			end = result.field_72307_f;
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		AxisAlignedBB sweep = new AxisAlignedBB(Math.min(start.field_72450_a, end.field_72450_a), Math.min(start.field_72448_b, end.field_72448_b),
				Math.min(start.field_72449_c, end.field_72449_c), Math.max(start.field_72450_a, end.field_72450_a),
				Math.max(start.field_72448_b, end.field_72448_b), Math.max(start.field_72449_c, end.field_72449_c)).func_186662_g(1.0D);
		for (Entity e : projectile.field_70170_p.func_72839_b(projectile, sweep)) {
			if (!e.func_70067_L() || e.field_70128_L || (ignoreShooter && e == ignore) || e.func_174813_aQ() == null)
				continue;
			AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.3D);
			double d;
			if (box.func_72318_a(end)) {
				d = start.func_72436_e(end);
			} else {
				RayTraceResult hit = box.func_72327_a(start, end);
				if (hit == null)
					continue;
				d = start.func_72436_e(hit.field_72307_f);
			}
			if (d < best) {
				best = d;
				nearest = e;
			}
		}
		return nearest != null ? new RayTraceResult(nearest) : result;
	}
}
