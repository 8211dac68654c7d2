// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.projectile.EntitySpectralArrow): only the members Teknology calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntitySpectralArrow extends EntityArrow {
	private int duration = 200;

	public EntitySpectralArrow(World worldIn) {
		super(worldIn);
	}

	public EntitySpectralArrow(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	@Override
	protected ItemStack func_184550_j() {
		net.minecraft.item.Item item = net.minecraft.item.Item.func_111206_d("minecraft:spectral_arrow");
		// Gives an empty stack when no spectral arrow item is registered. Minecraft always returns
		// a spectral arrow.
		return item == null ? ItemStack.field_190927_a : new ItemStack(item);
	}

	@Override
	protected void func_184548_a(EntityLivingBase living) {
		super.func_184548_a(living);
		Potion glowing = Potion.func_180142_b("minecraft:glowing");
		if (glowing != null)
			living.func_70690_d(new PotionEffect(glowing, duration, 0));
	}
}
