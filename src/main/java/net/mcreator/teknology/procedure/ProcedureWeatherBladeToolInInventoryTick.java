/*
 * Applies three 25-tick effects to a living entity whose main-hand item is the Weather Blade. The
 * first effect is chosen by world state: one when func_72896_J and func_72911_I are both false,
 * one when only func_72896_J is true, one when func_72911_I is true. Missing entries print an
 * error and return. The short durations last only while calls keep renewing them.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemWeatherBlade;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureWeatherBladeToolInInventoryTick extends ElementsTeknologyMod.ModElement {
	public ProcedureWeatherBladeToolInInventoryTick(ElementsTeknologyMod instance) {
		super(instance, 738);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WeatherBladeToolInInventoryTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WeatherBladeToolInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// A one-item stack is built just to read the Weather Blade's item for an identity
		// comparison; a non-living entity is tested through ItemStack.field_190927_a.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemWeatherBlade.block, (int) (1)).func_77973_b()) {
			// This if and the next if/else are separate, but their conditions never overlap, so at
			// most one branch runs; when func_72911_I is true only the else-if branch applies.
			if (!world.func_72896_J() && !world.func_72911_I()) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76426_n, (int) 25, (int) 0));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, (int) 25, (int) 1));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, (int) 25, (int) 4));
			}
			if (world.func_72896_J() && !world.func_72911_I()) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76427_o, (int) 25, (int) 0));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, (int) 25, (int) 1));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, (int) 25, (int) 4));
			} else if (world.func_72911_I()) {
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76422_e, (int) 25, (int) 1));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, (int) 25, (int) 1));
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, (int) 25, (int) 4));
			}
		}
	}
}
