// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.projectile.EntityPotion): only the members Teknology calls.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityPotion extends EntityThrowable {
	private ItemStack potion = ItemStack.field_190927_a;

	public EntityPotion(World worldIn) {
		super(worldIn);
	}

	public EntityPotion(World worldIn, EntityLivingBase throwerIn, ItemStack potionDamageIn) {
		super(worldIn, throwerIn);
		func_184541_a(potionDamageIn);
	}

	public EntityPotion(World worldIn, double x, double y, double z, ItemStack potionDamageIn) {
		super(worldIn, x, y, z);
		func_184541_a(potionDamageIn);
	}

	public void func_184541_a(ItemStack stack) {
		this.potion = stack == null ? ItemStack.field_190927_a : stack;
	}

	@Override
	protected float func_70185_h() {
		return 0.05F;
	}

	/** The effects a potion stack carries: its "Potion" type and its "CustomPotionEffects". */
	private List<PotionEffect> effects() {
		List<PotionEffect> out = new ArrayList<PotionEffect>();
		NBTTagCompound tag = potion.func_77978_p();
		if (tag == null)
			return out;
		if (tag.func_74764_b("Potion")) {
			PotionType type = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(tag.func_74779_i("Potion")));
			if (type != null)
				for (PotionEffect e : type.func_185170_a())
					out.add(new PotionEffect(e));
		}
		if (tag.func_74764_b("CustomPotionEffects")) {
			NBTTagList list = tag.func_150295_c("CustomPotionEffects", 10);
			for (int i = 0; i < list.func_74745_c(); ++i) {
				PotionEffect e = PotionEffect.func_82722_b(list.func_150305_b(i));
				if (e != null)
					out.add(e);
			}
		}
		return out;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (field_70170_p == null || field_70170_p.field_72995_K)
			return;
		List<PotionEffect> list = effects();
		// Minecraft also handles water bottles and lingering potions and plays the splash effect.
		// This stub only applies effects.
		if (!list.isEmpty()) {
			for (EntityLivingBase living : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D))) {
				double d = func_70068_e(living);
				if (d >= 16.0D)
					continue;
				double scale = 1.0D - Math.sqrt(d) / 4.0D;
				if (living == result.field_72308_g)
					scale = 1.0D;
				for (PotionEffect e : list) {
					if (e.func_188419_a().func_76403_b()) {
						// Minecraft scales instant effects by distance and credits them to the
						// thrower. This stub applies them at full strength with no source.
						e.func_188419_a().func_76394_a(living, e.func_76458_c());
					} else {
						int i = (int) (scale * (double) e.func_76459_b() + 0.5D);
						if (i > 20)
							living.func_70690_d(new PotionEffect(e.func_188419_a(), i, e.func_76458_c(), e.func_82720_e(), e.func_188418_e()));
					}
				}
			}
		}
		func_70106_y();
	}
}
