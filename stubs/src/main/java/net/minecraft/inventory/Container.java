// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

/**
 * canInteractWith returns true for every player in this stub, whereas in vanilla it is abstract
 * and each container decides.
 */
public abstract class Container {
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	/**
	 * Only refreshes the cached copies here; vanilla also sends each changed slot to the
	 * container's listeners, and this stub has no listeners to tell.
	 */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); ++i) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) field_75153_a.set(i, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
		}
	}

	public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
	}

	private static boolean canStack(ItemStack a, ItemStack b) {
		// Always compares metadata, unlike vanilla, which skips the metadata check for items
		// without subtypes.
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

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
