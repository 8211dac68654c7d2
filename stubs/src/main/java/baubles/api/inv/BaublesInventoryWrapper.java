// Stand-in for the Baubles API (1.12.2): only the members Teknology calls.
package baubles.api.inv;

import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** The deprecated IInventory view of a player's bauble slots. */
public class BaublesInventoryWrapper implements IInventory {
	private final IBaublesItemHandler handler;
	private final EntityPlayer player;

	public BaublesInventoryWrapper(IBaublesItemHandler handler, EntityPlayer player) {
		this.handler = handler;
		this.player = player;
	}

	@Override
	public String func_70005_c_() {
		return "BaublesInventory";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public int func_70302_i_() {
		return handler.getSlots();
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < handler.getSlots(); i++)
			if (!handler.getStackInSlot(i).func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return handler.getStackInSlot(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack s = handler.getStackInSlot(index);
		if (s.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = s.func_77979_a(count);
		if (s.func_190926_b())
			handler.setStackInSlot(index, ItemStack.field_190927_a);
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		handler.setStackInSlot(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return handler.isItemValidForSlot(index, stack, player);
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < handler.getSlots(); i++)
			handler.setStackInSlot(i, ItemStack.field_190927_a);
	}
}
