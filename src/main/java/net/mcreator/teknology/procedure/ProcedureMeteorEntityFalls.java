/*
 * Handles a meteor's impact at a given point. When world.field_72995_K is false, it damages every
 * living entity except the meteor itself within a 12-block radius of the point, plays an impact
 * sound and scatters explosion particles. It then removes the meteor on either side. If any of the
 * five dependencies is missing, the procedure returns silently and nothing happens, not even the
 * removal.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureMeteorEntityFalls extends ElementsTeknologyMod.ModElement {
	public ProcedureMeteorEntityFalls(ElementsTeknologyMod instance) {
		super(instance, 507);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("x") == null) {
			return;
		}
		if (dependencies.get("y") == null) {
			return;
		}
		if (dependencies.get("z") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates may be any Number, such as an Integer or a Double, and are read through
		// doubleValue. A value that is not a Number throws ClassCastException.
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		World world = (World) dependencies.get("world");

		final double radius = 12.0; // splash radius
		if (!world.field_72995_K) {
			// area-of-effect damage (avoid hitting entity itself)
			List<EntityLivingBase> targets = world.func_72872_a(EntityLivingBase.class,
					new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
			// The query box is a 24-block cube, but the test below ignores height, which makes the
			// hit zone a vertical cylinder.
			for (EntityLivingBase t : targets) {
				// The meteor can itself be a living entity inside the box, so it is skipped rather
				// than damaging itself just before its removal.
				if (t == entity)
					continue;
				double dx = t.field_70165_t - x;
				double dz = t.field_70161_v - z;
				// This is a horizontal distance check only. A target 12 blocks straight above the
				// point is hit, but one at dx = dz = 9 is not, because 81 + 81 = 162 > 144.
				if (dx * dx + dz * dz <= radius * radius) {
					t.func_70097_a(DamageSource.field_76377_j, 36.0F);
				}
			}

			// impact sound
			world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 4.0F,
					0.9F + world.field_73012_v.nextFloat() * 0.2F);

			// visual effects: huge and large explosion particles
			for (int j = 0; j < 6; ++j) {
				// The six huge explosions land within ±1 block of the point in x and z, all half a
				// block above y.
				world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, x + (world.field_73012_v.nextDouble() - 0.5) * 2.0, y + 0.5,
						z + (world.field_73012_v.nextDouble() - 0.5) * 2.0, 0.0D, 0.0D, 0.0D);
			}
			for (int j = 0; j < 20; ++j) {
				// The twenty large explosions spread twice as wide, within ±2 blocks in x and z.
				world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, x + (world.field_73012_v.nextDouble() - 0.5) * 4.0, y + 0.5,
						z + (world.field_73012_v.nextDouble() - 0.5) * 4.0, 0.0D, 0.0D, 0.0D);
			}
		}

		// Remove the meteor entity
		entity.func_70106_y();
	}
}
