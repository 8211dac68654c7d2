// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.player.InventoryPlayer): only the members Teknology calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories;
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer playerIn) {
		this.allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
		this.field_70458_d = playerIn;
	}

	public ItemStack func_70448_g() {
		return func_184435_e(field_70461_c) ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	public static boolean func_184435_e(int index) {
		return index >= 0 && index < 9;
	}

	public void func_70429_k() {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
		for (ItemStack armor : field_70460_b) // Forge: worn armour ticks here (Item.onArmorTick)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, armor);
	}

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); ++i)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	private static boolean stackEqualExact(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j()
				&& java.util.Objects.equals(a.func_77978_p(), b.func_77978_p());
	}

	public int func_174925_a(Item itemIn, int metadataIn, int removeCount, NBTTagCompound itemNBT) {
		int removed = 0;
		for (NonNullList<ItemStack> list : allInventories) {
			for (int i = 0; i < list.size(); ++i) {
				ItemStack stack = list.get(i);
				// The tag must equal the stack's whole tag here, where Minecraft accepts a partial
				// match; unlike Minecraft, the stack carried on the cursor is neither counted nor
				// cleared.
				if (stack.func_190926_b() || (itemIn != null && stack.func_77973_b() != itemIn)
						|| (metadataIn > -1 && stack.func_77960_j() != metadataIn) || (itemNBT != null && !itemNBT.equals(stack.func_77978_p())))
					continue;
				int take = removeCount <= 0 ? stack.func_190916_E() : Math.min(removeCount - removed, stack.func_190916_E());
				removed += take;
				if (removeCount != 0) {
					stack.func_190918_g(take);
					if (stack.func_190926_b())
						list.set(i, ItemStack.field_190927_a);
					if (removeCount > 0 && removed >= removeCount)
						return removed;
				}
			}
		}
		return removed;
	}

	private int storeItemStack(ItemStack stack) {
		ItemStack held = func_70301_a(field_70461_c);
		if (canMergeStacks(held, stack))
			return field_70461_c;
		ItemStack off = func_70301_a(40);
		if (canMergeStacks(off, stack))
			return 40;
		for (int i = 0; i < field_70462_a.size(); ++i)
			if (canMergeStacks(field_70462_a.get(i), stack))
				return i;
		return -1;
	}

	private boolean canMergeStacks(ItemStack a, ItemStack b) {
		return !a.func_190926_b() && stackEqualExact(a, b) && a.func_77985_e() && a.func_190916_E() < a.func_77976_d()
				&& a.func_190916_E() < func_70297_j_();
	}

	public boolean func_70441_a(ItemStack stack) {
		return func_191971_c(-1, stack);
	}

	public boolean func_191971_c(int slot, ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		if (stack.func_77951_h()) {
			if (slot == -1)
				slot = func_70447_i();
			// Unlike Minecraft, a damaged stack with no free slot is refused even in creative
			// mode.
			if (slot < 0)
				return false;
			field_70462_a.set(slot, stack.func_77946_l());
			stack.func_190920_e(0);
			return true;
		}
		int before;
		do {
			before = stack.func_190916_E();
			if (slot == -1)
				stack.func_190920_e(storePartialItemStack(stack));
			else
				stack.func_190920_e(addResource(slot, stack));
		} while (!stack.func_190926_b() && stack.func_190916_E() < before);
		if (stack.func_190916_E() == before && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}

	private int storePartialItemStack(ItemStack stack) {
		int i = storeItemStack(stack);
		if (i == -1)
			i = func_70447_i();
		return i == -1 ? stack.func_190916_E() : addResource(i, stack);
	}

	private int addResource(int slot, ItemStack stack) {
		int count = stack.func_190916_E();
		ItemStack target = func_70301_a(slot);
		if (target.func_190926_b()) {
			target = stack.func_77946_l();
			target.func_190920_e(0);
			func_70299_a(slot, target);
		}
		int room = Math.min(target.func_77976_d(), func_70297_j_()) - target.func_190916_E();
		int moved = Math.min(count, room);
		if (moved <= 0)
			return count;
		target.func_190917_f(moved);
		return count - moved;
	}

	public boolean func_70431_c(ItemStack itemStackIn) {
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack stack : list)
				if (!stack.func_190926_b() && stack.func_77969_a(itemStackIn))
					return true;
		return false;
	}

	private NonNullList<ItemStack> listFor(int[] index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index[0] < list.size())
				return list;
			index[0] -= list.size();
		}
		return null;
	}

	public ItemStack func_70298_a(int index, int count) {
		int[] i = { index };
		NonNullList<ItemStack> list = listFor(i);
		if (list == null || list.get(i[0]).func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack stack = list.get(i[0]);
		ItemStack out = stack.func_77979_a(count);
		if (stack.func_190926_b())
			list.set(i[0], ItemStack.field_190927_a);
		return out;
	}

	public void func_70299_a(int index, ItemStack stack) {
		int[] i = { index };
		NonNullList<ItemStack> list = listFor(i);
		if (list != null)
			list.set(i[0], stack == null ? ItemStack.field_190927_a : stack);
	}

	public ItemStack func_70301_a(int index) {
		int[] i = { index };
		NonNullList<ItemStack> list = listFor(i);
		return list == null ? ItemStack.field_190927_a : list.get(i[0]);
	}

	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	public boolean func_191420_l() {
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack stack : list)
				if (!stack.func_190926_b())
					return false;
		return true;
	}

	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty here, while Minecraft counts each change.
	 */
	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		// Unlike Minecraft, the given player's distance is not checked; only whether the owner is
		// dead.
		return !field_70458_d.field_70128_L;
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	public int func_174887_a_(int id) {
		return 0;
	}

	public void func_174885_b(int id, int value) {
	}

	public int func_174890_g() {
		return 0;
	}

	public void func_174888_l() {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); ++i)
				list.set(i, ItemStack.field_190927_a);
	}

	public String func_70005_c_() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	public ItemStack func_70445_o() {
		return itemStack;
	}

	public void func_70437_b(ItemStack stack) {
		this.itemStack = stack;
	}

	public NBTTagList func_70442_a(NBTTagList list) {
		for (int i = 0; i < func_70302_i_(); ++i) {
			ItemStack stack = func_70301_a(i);
			if (stack.func_190926_b())
				continue;
			int slot = i < 36 ? i : i < 40 ? 100 + i - 36 : 150;
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("Slot", slot);
			stack.func_77955_b(tag);
			list.func_74742_a(tag);
		}
		return list;
	}

	public void func_70443_b(NBTTagList list) {
		func_174888_l();
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74762_e("Slot");
			ItemStack stack = new ItemStack(tag);
			if (stack.func_190926_b())
				continue;
			if (slot >= 0 && slot < 36)
				field_70462_a.set(slot, stack);
			else if (slot >= 100 && slot < 104)
				field_70460_b.set(slot - 100, stack);
			else if (slot == 150)
				field_184439_c.set(0, stack);
		}
	}
}
