// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name) { this.field_76190_i = name; }

	/**
	 * Empty here; abstract in Minecraft.
	 */
	public void func_76184_a(NBTTagCompound nbt) {}

	public NBTTagCompound func_189551_b(NBTTagCompound compound) { return compound; }

	public void func_76186_a(boolean isDirty) { this.dirty = isDirty; }
}
