// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.tileentity;


import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

// Inventory held in func_190576_q() (the subclass's list). Loot tables are remembered but not rolled by the stand-in.
public abstract class TileEntityLockableLoot extends TileEntityLockable {
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;
	protected String field_190577_o;

	protected boolean func_184283_b(NBTTagCompound compound) {
		if (compound.func_150297_b("LootTable", 8)) {
			this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
			this.field_184285_n = compound.func_74763_f("LootTableSeed");
			return true;
		}
		return false;
	}

	protected boolean func_184282_c(NBTTagCompound compound) {
		if (this.field_184284_m != null) {
			compound.func_74778_a("LootTable", this.field_184284_m.toString());
			if (this.field_184285_n != 0L) compound.func_74772_a("LootTableSeed", this.field_184285_n);
			return true;
		}
		return false;
	}

	/**
	 * Forgets the loot table without filling any slot, unlike Minecraft, which rolls the table
	 * with its seed into this inventory when a world is set.
	 */
	public void func_184281_d(EntityPlayer player) { this.field_184284_m = null; }

	public String func_70005_c_() { return func_145818_k_() ? field_190577_o : "container.inventory"; }
	public boolean func_145818_k_() { return field_190577_o != null && !field_190577_o.isEmpty(); }

	public ItemStack func_70301_a(int index) {
		this.func_184281_d(null);
		return this.func_190576_q().get(index);
	}

	public ItemStack func_70298_a(int index, int count) {
		this.func_184281_d(null);
		ItemStack stack = ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
		if (!stack.func_190926_b()) this.func_70296_d();
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack) {
		this.func_184281_d(null);
		this.func_190576_q().set(index, stack == null ? ItemStack.field_190927_a : stack);
		if (stack != null && stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_());
		this.func_70296_d();
	}

	public int func_70297_j_() { return 64; }

	public boolean func_70300_a(EntityPlayer player) {
		if (this.field_145850_b == null || this.field_145850_b.func_175625_s(this.field_174879_c) != this) return false;
		return player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	public boolean func_94041_b(int index, ItemStack stack) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int value) {}
	public int func_174890_g() { return 0; }

	public void func_174888_l() {
		this.func_184281_d(null);
		NonNullList<ItemStack> items = this.func_190576_q();
		for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a);
	}

	public boolean func_191420_l() {
		for (ItemStack s : func_190576_q()) if (!s.func_190926_b()) return false;
		return true;
	}

	public int func_70302_i_() { return func_190576_q().size(); }

	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) { return null; }
	public String func_174875_k() { return "minecraft:container"; }

	protected abstract NonNullList<ItemStack> func_190576_q();
}
