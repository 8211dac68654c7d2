// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.entity;

import net.minecraft.world.World;

// The client's own player (the launcher makes one for Minecraft.field_71439_g).
public class EntityPlayerSP extends AbstractClientPlayer {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}
}
