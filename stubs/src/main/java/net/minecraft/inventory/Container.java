// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

public abstract class Container {
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public NonNullList<ItemStack> func_75138_a() {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		for (Slot s : field_75151_b) list.add(s.func_75211_c());
		return list;
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); ++i) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) field_75153_a.set(i, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
		}
	}

	public boolean func_75140_a(EntityPlayer player, int id) { return false; }

	public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
	}

	// PICKUP and QUICK_MOVE as Minecraft does them; the held stack is the player inventory's item stack.
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (clickType == ClickType.QUICK_MOVE && slotId >= 0) {
			Slot slot = field_75151_b.get(slotId);
			if (slot == null || !slot.func_82869_a(player)) return ItemStack.field_190927_a;
			ItemStack result = ItemStack.field_190927_a;
			for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId))
				result = moved.func_77946_l();
			return result;
		}
		if (clickType != ClickType.PICKUP || slotId < 0) return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		if (slot == null) return ItemStack.field_190927_a;
		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inv.func_70445_o();
		ItemStack result = inSlot.func_77946_l();
		if (inSlot.func_190926_b()) {
			if (!held.func_190926_b() && slot.func_75214_a(held)) {
				int n = dragType == 0 ? held.func_190916_E() : 1;
				n = Math.min(n, slot.func_178170_b(held));
				slot.func_75215_d(held.func_77979_a(n));
			}
		} else if (slot.func_82869_a(player)) {
			if (held.func_190926_b()) {
				int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
				inv.func_70437_b(slot.func_75209_a(n));
				if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
				slot.func_190901_a(player, inv.func_70445_o());
			} else if (slot.func_75214_a(held)) {
				if (canStack(inSlot, held)) {
					int n = dragType == 0 ? held.func_190916_E() : 1;
					n = Math.min(n, Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.func_190916_E());
					if (n > 0) {
						held.func_190918_g(n);
						inSlot.func_190917_f(n);
					}
				} else if (held.func_190916_E() <= slot.func_178170_b(held)) {
					slot.func_75215_d(held);
					inv.func_70437_b(inSlot);
				}
			}
			slot.func_75218_e();
		}
		func_75142_b();
		return result;
	}

	private static boolean canStack(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (!inv.func_70445_o().func_190926_b()) {
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}

	public void func_75130_a(IInventory inventory) { func_75142_b(); }

	public void func_75141_a(int slotId, ItemStack stack) { func_75139_a(slotId).func_75215_d(stack); }

	public void func_75137_b(int id, int data) {}

	public boolean func_75145_c(EntityPlayer player) { return true; }

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean flag = false;
		int i = reverseDirection ? endIndex - 1 : startIndex;
		if (stack.func_77985_e()) {
			while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
				Slot slot = field_75151_b.get(i);
				ItemStack inSlot = slot.func_75211_c();
				if (!inSlot.func_190926_b() && canStack(stack, inSlot)) {
					int total = inSlot.func_190916_E() + stack.func_190916_E();
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					if (total <= max) {
						stack.func_190920_e(0);
						inSlot.func_190920_e(total);
						slot.func_75218_e();
						flag = true;
					} else if (inSlot.func_190916_E() < max) {
						stack.func_190918_g(max - inSlot.func_190916_E());
						inSlot.func_190920_e(max);
						slot.func_75218_e();
						flag = true;
					}
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		if (!stack.func_190926_b()) {
			i = reverseDirection ? endIndex - 1 : startIndex;
			while (reverseDirection ? i >= startIndex : i < endIndex) {
				Slot slot = field_75151_b.get(i);
				ItemStack inSlot = slot.func_75211_c();
				if (inSlot.func_190926_b() && slot.func_75214_a(stack)) {
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
					slot.func_75218_e();
					flag = true;
					break;
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		return flag;
	}

	public static int func_94526_b(IInventory inv) {
		if (inv == null) return 0;
		int filled = 0;
		float f = 0.0F;
		for (int j = 0; j < inv.func_70302_i_(); ++j) {
			ItemStack stack = inv.func_70301_a(j);
			if (!stack.func_190926_b()) {
				f += (float) stack.func_190916_E() / (float) Math.min(inv.func_70297_j_(), stack.func_77976_d());
				++filled;
			}
		}
		f = f / (float) inv.func_70302_i_();
		return MathHelper.func_76141_d(f * 14.0F) + (filled > 0 ? 1 : 0);
	}
}
