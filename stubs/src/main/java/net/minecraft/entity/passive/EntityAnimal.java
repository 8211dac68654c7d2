// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.passive.EntityAnimal): only the members Teknology calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	public EntityAnimal(World worldIn) {
		super(worldIn);
	}
}
