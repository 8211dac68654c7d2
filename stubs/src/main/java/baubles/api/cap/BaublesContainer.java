// Stand-in for the Baubles API (1.12.2): only the members Teknology calls.
package baubles.api.cap;

import baubles.api.IBauble;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** A player's 7 bauble slots (amulet, ring, ring, belt, head, body, charm). */
public class BaublesContainer implements IBaublesItemHandler {
	private static final int SLOTS = 7;
	private final ItemStack[] stacks = new ItemStack[SLOTS];
	private EntityLivingBase player;

	public BaublesContainer() {
		for (int i = 0; i < SLOTS; i++)
			stacks[i] = ItemStack.field_190927_a;
	}

	public void setPlayer(EntityLivingBase player) {
		this.player = player;
	}

	@Override
	public int getSlots() {
		return SLOTS;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return slot >= 0 && slot < SLOTS ? stacks[slot] : ItemStack.field_190927_a;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// An out-of-range slot is silently ignored in this stub; Forge's ItemStackHandler, which
		// Baubles builds on, throws instead.
		if (slot < 0 || slot >= SLOTS)
			return;
		if (stack == null)
			stack = ItemStack.field_190927_a;
		// Any stack is stored here, while Baubles only stores a stack that is empty or passes
		// isItemValidForSlot.
		ItemStack old = stacks[slot];
		stacks[slot] = stack;
		if (old != stack && !old.func_190926_b() && old.func_77973_b() instanceof IBauble && player != null)
			((IBauble) old.func_77973_b()).onUnequipped(old, player);
		if (old != stack && !stack.func_190926_b() && stack.func_77973_b() instanceof IBauble && player != null)
			((IBauble) stack.func_77973_b()).onEquipped(stack, player);
	}

	@Override
	public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player) {
		// Checks instanceof IBauble, where Baubles checks the item's bauble capability.
		if (stack == null || stack.func_190926_b() || !(stack.func_77973_b() instanceof IBauble))
			return false;
		IBauble bauble = (IBauble) stack.func_77973_b();
		return bauble.getBaubleType(stack).hasSlot(slot) && bauble.canEquip(stack, player);
	}

	/** Each worn bauble ticks (Baubles does this every player tick). */
	public void tick(EntityLivingBase wearer) {
		for (int i = 0; i < SLOTS; i++) {
			ItemStack s = stacks[i];
			if (!s.func_190926_b() && s.func_77973_b() instanceof IBauble)
				((IBauble) s.func_77973_b()).onWornTick(s, wearer);
		}
	}
}
