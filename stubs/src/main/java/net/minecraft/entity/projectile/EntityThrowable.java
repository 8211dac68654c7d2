// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.projectile.EntityThrowable): only the members Teknology calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class EntityThrowable extends Entity implements IProjectile {
	protected boolean field_174854_a;
	public int field_70191_b;
	protected EntityLivingBase field_70192_c;
	private int ticksInAir;

	public EntityThrowable(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + (double) throwerIn.func_70047_e() - 0.10000000149011612D, throwerIn.field_70161_v);
		this.field_70192_c = throwerIn;
	}

	public void func_184538_a(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
		double f = -Math.sin(rotationYawIn * 0.017453292F) * Math.cos(rotationPitchIn * 0.017453292F);
		double f1 = -Math.sin((rotationPitchIn + pitchOffset) * 0.017453292F);
		double f2 = Math.cos(rotationYawIn * 0.017453292F) * Math.cos(rotationPitchIn * 0.017453292F);
		func_70186_c(f, f1, f2, velocity, inaccuracy);
		this.field_70159_w += entityThrower.field_70159_w;
		this.field_70179_y += entityThrower.field_70179_y;
		if (!entityThrower.field_70122_E)
			this.field_70181_x += entityThrower.field_70181_x;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double f = Math.sqrt(x * x + y * y + z * z);
		if (f == 0.0D)
			f = 1.0D;
		x = x / f + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
		y = y / f + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
		z = z / f + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
		this.field_70159_w = x * velocity;
		this.field_70181_x = y * velocity;
		this.field_70179_y = z * velocity;
		double h = Math.sqrt(x * x + z * z);
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, h) * (180D / Math.PI));
	}

	public EntityLivingBase func_85052_h() {
		return field_70192_c;
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	protected void func_70184_a(RayTraceResult result) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70191_b > 0)
			--this.field_70191_b;
		if (this.field_174854_a)
			return;
		++this.ticksInAir;
		// Minecraft traces on both sides and turns a hit on a nether portal block into a portal
		// visit. This stub traces only on the server and has no portal case.
		if (field_70170_p != null && !field_70170_p.field_72995_K) {
			RayTraceResult result = ProjectileHelper.trace(this, field_70192_c, ticksInAir < 5);
			if (result != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result)))
				func_70184_a(result);
		}
		if (this.field_70128_L)
			return;
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Minecraft slows a throwable in water with a factor of 0.8. This stub uses 0.99
		// everywhere.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;
		if (!func_189652_ae())
			this.field_70181_x -= (double) func_70185_h();
	}
}
