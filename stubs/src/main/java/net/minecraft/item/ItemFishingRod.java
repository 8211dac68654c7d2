// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFishingRod extends Item {
	public ItemFishingRod() {
		this.func_77656_e(64);
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		if (playerIn.field_71104_cf != null) {
			int damage = playerIn.field_71104_cf.func_146034_e();
			stack.func_77972_a(damage, playerIn);
			playerIn.func_184609_a(handIn);
		} else {
			// Sets no lure or luck from enchantments and plays no sound, unlike vanilla, which
			// also uses the hook's retraction handler.
			if (!worldIn.field_72995_K)
				worldIn.func_72838_d(new EntityFishHook(worldIn, playerIn));
			playerIn.func_184609_a(handIn);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public int func_77619_b() {
		return 1;
	}
}
