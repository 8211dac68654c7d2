// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.projectile.EntityTippedArrow): only the members Teknology calls.
package net.minecraft.entity.projectile;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
	private final Set<PotionEffect> customPotionEffects = new LinkedHashSet<PotionEffect>();

	public EntityTippedArrow(World worldIn) {
		super(worldIn);
	}

	public EntityTippedArrow(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	public EntityTippedArrow(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	@Override
	protected ItemStack func_184550_j() {
		// This is always a plain arrow. Minecraft returns a tipped arrow carrying its effects when
		// it has any.
		return new ItemStack(Items.field_151032_g);
	}

	@Override
	protected void func_184548_a(EntityLivingBase living) {
		super.func_184548_a(living);
		for (PotionEffect effect : customPotionEffects)
			living.func_70690_d(new PotionEffect(effect));
	}
}
