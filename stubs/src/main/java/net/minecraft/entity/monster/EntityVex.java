// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.monster.EntityVex): only the members Teknology calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityVex extends EntityMob {
	public EntityVex(World worldIn) {
		super(worldIn);
		func_70105_a(0.4F, 0.8F);
	}
}
