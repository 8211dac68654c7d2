// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.monster.EntityMob): only the members Teknology calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World worldIn) {
		super(worldIn);
		this.field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		func_130011_c(entityIn);
		float f = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// Unlike Minecraft, no enchantment bonus, knockback or fire aspect is applied; only the
		// attack attribute counts.
		return entityIn.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) this), f);
	}
}
