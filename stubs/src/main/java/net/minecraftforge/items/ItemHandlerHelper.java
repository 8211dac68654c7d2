// Stand-in for net.minecraftforge.items (Forge 14.23 for Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHandlerHelper {
	/** Puts the stack in the player's inventory; whatever does not fit is dropped at the player's feet (as Forge does). */
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		if (stack.func_190926_b())
			return;
		World world = player.field_70170_p;
		player.field_71071_by.func_70441_a(stack);
		if (!stack.func_190926_b() && !world.field_72995_K) {
			EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, stack.func_77946_l());
			entityitem.func_174868_q();
			entityitem.field_70159_w = 0;
			entityitem.field_70179_y = 0;
			world.func_72838_d(entityitem);
			stack.func_190920_e(0);
		}
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
