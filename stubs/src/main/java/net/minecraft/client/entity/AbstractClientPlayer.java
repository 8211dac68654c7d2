// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, String name) {
		super(world, name);
	}
}
