// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai): only the members Teknology calls. AI tasks are held, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackMelee extends EntityAIBase {
	protected EntityCreature field_75441_b;
	protected int field_75439_d;
	double field_75440_e;
	boolean field_75437_f;

	public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.field_75440_e = speedIn;
		this.field_75437_f = useLongMemory;
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		// Only target presence and life are checked; Minecraft also needs a path or reach.
		EntityLivingBase target = field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	protected double func_179512_a(EntityLivingBase attackTarget) {
		return (double) (field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + attackTarget.field_70130_N);
	}
}
