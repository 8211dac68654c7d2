// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

// Position, motion, age and looks are held; onUpdate ages and moves it (no block collision); nothing is drawn.
public class Particle {
	protected World field_187122_b;
	protected double field_187123_c;
	protected double field_187124_d;
	protected double field_187125_e;
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	protected boolean field_187133_m;
	protected Random field_187136_p = new Random();
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70545_g;
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	protected float field_82339_as = 1.0F;
	protected TextureAtlasSprite field_187119_C;
	protected float field_190014_F;
	protected float field_190015_G;
	protected boolean field_190017_n = true;

	protected Particle(World world, double x, double y, double z) {
		this.field_187122_b = world;
		this.field_187123_c = this.field_187126_f = x;
		this.field_187124_d = this.field_187127_g = y;
		this.field_187125_e = this.field_187128_h = z;
		this.field_70547_e = (int) (4.0F / (this.field_187136_p.nextFloat() * 0.9F + 0.1F));
	}

	/**
	 * Keeps the given speeds exactly; Minecraft's constructor adds random spread, rescales the
	 * speed and adds 0.1 upward.
	 */
	public Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this(world, x, y, z);
		this.field_187129_i = xSpeed;
		this.field_187130_j = ySpeed;
		this.field_187131_k = zSpeed;
	}

	// onUpdate
	public void func_189213_a() {
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		if (this.field_70546_d++ >= this.field_70547_e)
			this.func_187112_i();
		this.field_187130_j -= 0.04D * (double) this.field_70545_g;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		// Minecraft, after this drag, also multiplies x and z motion by 0.7 while the particle is
		// on the ground; this stub tracks no ground contact.
		this.field_187129_i *= 0.98D;
		this.field_187130_j *= 0.98D;
		this.field_187131_k *= 0.98D;
	}

	public void func_187110_a(double x, double y, double z) {
		this.field_187126_f += x;
		this.field_187127_g += y;
		this.field_187128_h += z;
	}

	public void func_187112_i() {
		this.field_187133_m = true;
	}

	public boolean func_187113_k() {
		return !this.field_187133_m;
	}

	public void func_187117_a(TextureAtlasSprite sprite) {
		this.field_187119_C = sprite;
	}

	public int func_70537_b() {
		return 0;
	}

	public void func_70538_b(float red, float green, float blue) {
		this.field_70552_h = red;
		this.field_70553_i = green;
		this.field_70551_j = blue;
	}
}
