// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer world) { this.field_85192_a = world; }

	public void func_180266_a(Entity entity, float rotationYaw) {
		if (!this.func_180620_b(entity, rotationYaw)) {
			this.func_85188_a(entity);
			this.func_180620_b(entity, rotationYaw);
		}
	}

	/**
	 * Always true; Minecraft searches nearby for a portal.
	 */
	public boolean func_180620_b(Entity entity, float rotationYaw) { return true; }

	public boolean func_85188_a(Entity entity) { return true; }
}
