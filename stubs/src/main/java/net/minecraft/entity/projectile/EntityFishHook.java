// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.projectile.EntityFishHook): only the members Teknology calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityFishHook extends Entity {
	private EntityPlayer angler;
	public Entity field_146043_c;
	private int ticksCatchable; // a fish is on the hook (the bobber is pulled under)
	private int ticksCatchableDelay; // ticks until the next bite

	public EntityFishHook(World worldIn, EntityPlayer fishingPlayer) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
		this.angler = fishingPlayer;
		this.angler.field_71104_cf = this;
		float pitch = fishingPlayer.field_70125_A, yaw = fishingPlayer.field_70177_z;
		double f2 = Math.cos(-yaw * 0.017453292F - (float) Math.PI);
		double f3 = Math.sin(-yaw * 0.017453292F - (float) Math.PI);
		double f4 = -Math.cos(-pitch * 0.017453292F);
		double f5 = Math.sin(-pitch * 0.017453292F);
		func_70012_b(fishingPlayer.field_70165_t - f3 * 0.3D, fishingPlayer.field_70163_u + fishingPlayer.func_70047_e(),
				fishingPlayer.field_70161_v - f2 * 0.3D, yaw, pitch);
		double mx = -f3, my = Math.max(-5.0D, Math.min(5.0D, -(f5 / f4))), mz = -f2;
		double len = Math.sqrt(mx * mx + my * my + mz * mz);
		double scale = 0.6D / len + 0.5D;
		this.field_70159_w = mx * scale;
		this.field_70181_x = my * scale;
		this.field_70179_y = mz * scale;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Minecraft also ends the cast when the angler holds no fishing rod. This stub does not
		// check the hands.
		if (angler == null || angler.field_70128_L || func_70068_e(angler) > 1024.0D) {
			func_70106_y();
			return;
		}
		if (field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(this)).func_185904_a() == net.minecraft.block.material.Material.field_151586_h) {
			// Floating in water: the bobber stays put and, after a wait of 100-600 ticks, a fish bites for 20-40 ticks.
			if (!field_70170_p.field_72995_K) {
				if (ticksCatchable > 0)
					--ticksCatchable;
				else if (ticksCatchableDelay <= 0)
					ticksCatchableDelay = 100 + field_70146_Z.nextInt(501);
				else if (--ticksCatchableDelay <= 0)
					ticksCatchable = 20 + field_70146_Z.nextInt(21);
			}
			this.field_70159_w = this.field_70179_y = 0.0D;
			this.field_70181_x = ticksCatchable > 0 ? -0.4D : 0.0D;
			return;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		this.field_70159_w *= 0.92D;
		this.field_70181_x *= 0.92D;
		this.field_70179_y *= 0.92D;
		this.field_70181_x -= 0.03D;
	}

	public int func_146034_e() {
		if (field_70170_p == null || field_70170_p.field_72995_K || angler == null)
			return 0;
		int i = 0;
		if (field_146043_c != null) {
			double dx = angler.field_70165_t - field_70165_t, dy = angler.field_70163_u - field_70163_u, dz = angler.field_70161_v - field_70161_v;
			field_146043_c.func_70024_g(dx * 0.1D, dy * 0.1D, dz * 0.1D);
			// Minecraft gives 3 for a hooked item and 2 for a hook stuck in the ground. This stub
			// always gives 5 for a hooked entity.
			i = 5;
		} else if (ticksCatchable > 0) {
			i = 1; // a fish caught (Minecraft also rolls gameplay/fishing and an XP orb here: not rebuilt)
		}
		func_70106_y();
		return i;
	}

	@Override
	public void func_70106_y() {
		super.func_70106_y();
		if (angler != null && angler.field_71104_cf == this)
			angler.field_71104_cf = null;
	}
}
