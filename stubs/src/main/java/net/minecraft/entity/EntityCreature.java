// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.EntityCreature): only the members Teknology calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World worldIn) {
		super(worldIn);
	}
}
