// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.EntityAgeable): only the members Teknology calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * isChild stays false here; Minecraft's EntityAgeable reports a negative growing age as a child.
 */
public abstract class EntityAgeable extends EntityCreature {
	public EntityAgeable(World worldIn) {
		super(worldIn);
	}
}
