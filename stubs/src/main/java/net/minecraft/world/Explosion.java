// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

// Damages and pushes the entities in range as Minecraft does (every block counts as see-through: no density); blocks are not destroyed.
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean causesFire, damagesTerrain;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.causesFire = causesFire;
		this.damagesTerrain = damagesTerrain;
	}

	public void func_77278_a() {
		float f3 = this.size * 2.0F;
		AxisAlignedBB box = new AxisAlignedBB(MathHelper.func_76128_c(x - f3 - 1.0D), MathHelper.func_76128_c(y - f3 - 1.0D), MathHelper.func_76128_c(z - f3 - 1.0D),
				MathHelper.func_76128_c(x + f3 + 1.0D), MathHelper.func_76128_c(y + f3 + 1.0D), MathHelper.func_76128_c(z + f3 + 1.0D));
		List<Entity> list = world.func_72839_b(exploder, box);
		for (Entity entity : list) {
			double dist = entity.func_70011_f(x, y, z) / f3;
			if (dist > 1.0D) continue;
			double dx = entity.field_70165_t - x;
			double dy = entity.field_70163_u + entity.func_70047_e() - y;
			double dz = entity.field_70161_v - z;
			double len = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
			if (len == 0.0D) continue;
			dx /= len;
			dy /= len;
			dz /= len;
			double density = 1.0D;
			double impact = (1.0D - dist) * density;
			entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * f3 + 1.0D)));
			// Knockback gets no Blast Protection reduction here, unlike Minecraft.
			double knock = impact;
			entity.field_70159_w += dx * knock;
			entity.field_70181_x += dy * knock;
			entity.field_70179_y += dz * knock;
		}
	}

	/**
	 * Empty here; Minecraft's second stage plays the sound and breaks or ignites blocks.
	 */
	public void func_77279_a(boolean spawnParticles) {}

	public Vec3d getPosition() { return new Vec3d(x, y, z); }

	public EntityLivingBase func_94613_c() {
		// Primed TNT does not yield its placer here, unlike Minecraft.
		if (exploder instanceof EntityLivingBase) return (EntityLivingBase) exploder;
		return null;
	}

	public Entity getExplosivePlacedBy() { return exploder; }
}
