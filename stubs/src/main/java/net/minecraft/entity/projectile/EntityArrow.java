// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.projectile.EntityArrow): only the members Teknology calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class EntityArrow extends Entity implements IProjectile {
	protected boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public int field_70249_b;
	public Entity field_70250_c;
	private int ticksInGround;
	private int ticksInAir;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	public EntityArrow(World worldIn) {
		super(worldIn);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World worldIn, EntityLivingBase shooter) {
		this(worldIn, shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
		this.field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double f = -Math.sin(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F);
		// The pitchOffset argument is ignored here; Minecraft adds it to the pitch for the upward
		// component.
		double f1 = -Math.sin(pitch * 0.017453292F);
		double f2 = Math.cos(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F);
		func_70186_c(f, f1, f2, velocity, inaccuracy);
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E)
			this.field_70181_x += shooter.field_70181_x;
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
		this.ticksInGround = 0;
	}

	public void func_70239_b(double damageIn) {
		this.damage = damageIn;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrengthIn) {
		this.knockbackStrength = knockbackStrengthIn;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70249_b > 0)
			--this.field_70249_b;
		if (this.field_70254_i) {
			if (++this.ticksInGround >= 1200)
				func_70106_y();
			return;
		}
		++this.ticksInAir;
		if (field_70170_p != null && !field_70170_p.field_72995_K) {
			RayTraceResult result = ProjectileHelper.trace(this, field_70250_c, ticksInAir < 5);
			if (result != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result)))
				func_184549_a(result);
		}
		if (this.field_70128_L || this.field_70254_i)
			return;
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Minecraft slows arrows in water more sharply; this stub always uses the air drag.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;
		if (!func_189652_ae())
			this.field_70181_x -= 0.05000000074505806D;
	}

	protected void func_184549_a(RayTraceResult raytraceResultIn) {
		Entity entity = raytraceResultIn.field_72308_g;
		if (entity != null) {
			double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			int i = (int) Math.ceil(speed * this.damage);
			if (this.critical)
				i += this.field_70146_Z.nextInt(i / 2 + 2);
			DamageSource damagesource = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
			// Minecraft spares endermen from the fire and keeps the arrow alive after hitting one;
			// this stub treats every entity alike.
			if (func_70027_ad())
				entity.func_70015_d(5);
			if (entity.func_70097_a(damagesource, (float) i)) {
				if (entity instanceof EntityLivingBase) {
					EntityLivingBase living = (EntityLivingBase) entity;
					living.func_85034_r(living.func_85035_bI() + 1);
					if (this.knockbackStrength > 0) {
						double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
						if (h > 0.0D)
							living.func_70024_g(field_70159_w * knockbackStrength * 0.6D / h, 0.1D, field_70179_y * knockbackStrength * 0.6D / h);
					}
					func_184548_a(living);
				}
				func_70106_y();
			} else {
				this.field_70159_w *= -0.1D;
				this.field_70181_x *= -0.1D;
				this.field_70179_y *= -0.1D;
				this.field_70177_z += 180.0F;
				this.field_70126_B += 180.0F;
				this.ticksInAir = 0;
			}
		} else {
			// Unlike Minecraft, the stub does not record the block that was hit, so a stuck arrow
			// stays in place even if that block goes away.
			if (raytraceResultIn.field_72307_f != null)
				func_70107_b(raytraceResultIn.field_72307_f.field_72450_a, raytraceResultIn.field_72307_f.field_72448_b,
						raytraceResultIn.field_72307_f.field_72449_c);
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
			this.field_70254_i = true;
			this.field_70249_b = 7;
			func_70243_d(false);
		}
	}

	protected void func_184548_a(EntityLivingBase living) {
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn) {
		if (field_70170_p != null && !field_70170_p.field_72995_K && this.field_70254_i && this.field_70249_b <= 0) {
			boolean flag = this.field_70251_a == PickupStatus.ALLOWED
					|| this.field_70251_a == PickupStatus.CREATIVE_ONLY && entityIn.field_71075_bZ.field_75098_d;
			if (this.field_70251_a == PickupStatus.ALLOWED && !entityIn.field_71071_by.func_70441_a(func_184550_j()))
				flag = false;
			if (flag)
				func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74757_a("inGround", field_70254_i);
		compound.func_74768_a("pickup", field_70251_a.ordinal());
		compound.func_74780_a("damage", damage);
		compound.func_74757_a("crit", critical);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		this.field_70254_i = compound.func_74767_n("inGround");
		this.field_70251_a = PickupStatus.values()[Math.max(0, Math.min(2, compound.func_74762_e("pickup")))];
		if (compound.func_74764_b("damage"))
			this.damage = compound.func_74769_h("damage");
		this.critical = compound.func_74767_n("crit");
	}

	public static enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
