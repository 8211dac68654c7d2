// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.monster.EntitySlime): only the members Teknology calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
	public float field_70811_b;
	public float field_70812_c;
	private int slimeSize = 1;

	public EntitySlime(World worldIn) {
		super(worldIn);
	}

	@Override
	public net.minecraft.entity.IEntityLivingData func_180482_a(net.minecraft.world.DifficultyInstance difficulty,
			net.minecraft.entity.IEntityLivingData livingdata) {
		// Size is 1, 2 or 4 here; Minecraft may also raise the exponent by one, with a chance
		// scaled by clamped regional difficulty.
		func_70799_a(1 << this.field_70146_Z.nextInt(3), true);
		return super.func_180482_a(difficulty, livingdata);
	}

	protected void func_70799_a(int size, boolean resetHealth) {
		this.slimeSize = size;
		func_70105_a(0.51000005F * (float) size, 0.51000005F * (float) size);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (size * size));
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) (0.2F + 0.1F * (float) size));
		if (resetHealth)
			func_70606_j(func_110138_aP());
		this.field_70728_aV = size;
	}

	public int func_70809_q() {
		return slimeSize;
	}

	protected boolean func_70800_cj() {
		return slimeSize > 1 && !field_70170_p.field_72995_K;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Size", slimeSize - 1);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		func_70799_a(Math.max(0, compound.func_74762_e("Size")) + 1, false);
	}
}
