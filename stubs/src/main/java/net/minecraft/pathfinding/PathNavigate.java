// Stand-in for Minecraft 1.12.2 (net.minecraft.pathfinding): only the members Teknology calls. Navigators are held; no pathfinding.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate {
	protected EntityLiving field_75515_a;
	protected World field_75513_b;
	protected double field_75511_d;

	public PathNavigate(EntityLiving entityIn, World worldIn) {
		this.field_75515_a = entityIn;
		this.field_75513_b = worldIn;
	}

	public boolean func_75497_a(Entity entityIn, double speedIn) {
		this.field_75511_d = speedIn;
		return false;
	}

	public void func_75499_g() {
	}
}
