// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.world.World;

public class ItemArrow extends Item {
	public EntityArrow func_185052_a(World worldIn, ItemStack stack, EntityLivingBase shooter) {
		// Skips copying the stack's potion data onto the arrow, which vanilla does here.
		return new EntityTippedArrow(worldIn, shooter);
	}

	public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player) {
		int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
		return enchant > 0 && this.getClass() == ItemArrow.class;
	}
}
