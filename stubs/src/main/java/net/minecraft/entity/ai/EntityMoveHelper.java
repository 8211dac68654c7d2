// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai): only the members Teknology calls. AI tasks are held, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public EntityMoveHelper(EntityLiving entitylivingIn) {
		this.field_75648_a = entitylivingIn;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	/**
	 * Nothing here moves the entity or resets WAIT, so func_75640_a then stays true.
	 */
	public void func_75642_a(double x, double y, double z, double speedIn) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speedIn;
		this.field_188491_h = Action.MOVE_TO;
	}

	public static enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING;
	}
}
