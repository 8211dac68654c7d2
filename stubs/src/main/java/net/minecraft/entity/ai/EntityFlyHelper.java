// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai): only the members Teknology calls. AI tasks are held, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityFlyHelper extends EntityMoveHelper {
	public EntityFlyHelper(EntityLiving entity) {
		super(entity);
	}
}
