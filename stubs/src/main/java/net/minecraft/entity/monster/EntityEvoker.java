// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.monster.EntityEvoker): only the members Teknology calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public class EntityEvoker extends EntityMob {
	public EntityEvoker(World worldIn) {
		super(worldIn);
		func_70105_a(0.6F, 1.95F);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ILLAGER;
	}
}
