// Stand-in for Minecraft 1.12.2 (net.minecraft.util.DamageSource family): only the members Teknology calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	/**
	 * Minecraft also marks outOfWorld as allowed in creative mode; this stub does not, and nothing
	 * here sets isDamageAllowedInCreativeMode, so func_76357_e gives false for every source.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

	public String field_76373_n;
	private boolean isUnblockable;
	private boolean isDamageAllowedInCreativeMode;
	private boolean damageIsAbsolute;
	private boolean fireDamage;
	private boolean projectile;
	private boolean magicDamage;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(EntityArrow arrow, Entity indirectEntity) {
		return new EntityDamageSourceIndirect("arrow", arrow, indirectEntity).func_76349_b();
	}

	public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
		return new EntityDamageSourceIndirect("thrown", source, indirectEntity).func_76349_b();
	}

	public static DamageSource func_76354_b(Entity source, Entity indirectEntity) {
		return new EntityDamageSourceIndirect("indirectMagic", source, indirectEntity).func_76348_h().func_82726_p();
	}

	public static DamageSource func_94539_a(net.minecraft.world.Explosion explosionIn) {
		EntityLivingBase placedBy = explosionIn == null ? null : explosionIn.func_94613_c();
		// Minecraft also marks both explosion sources as scaled by difficulty; this stub only
		// marks them as explosions.
		return placedBy != null ? new EntityDamageSource("explosion.player", placedBy).func_94540_d() : new DamageSource("explosion").func_94540_d();
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public DamageSource func_76349_b() {
		this.projectile = true;
		return this;
	}

	public DamageSource func_94540_d() {
		this.explosion = true;
		return this;
	}

	public boolean func_76363_c() {
		return isUnblockable;
	}

	public boolean func_76357_e() {
		return isDamageAllowedInCreativeMode;
	}

	public boolean func_151517_h() {
		return damageIsAbsolute;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}

	public Entity func_76346_g() {
		return null;
	}

	public DamageSource func_76348_h() {
		this.isUnblockable = true;
		return this;
	}

	public DamageSource func_151518_m() {
		this.damageIsAbsolute = true;
		return this;
	}

	public DamageSource func_76361_j() {
		this.fireDamage = true;
		return this;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public boolean func_82725_o() {
		return magicDamage;
	}

	public DamageSource func_82726_p() {
		this.magicDamage = true;
		return this;
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}
}
