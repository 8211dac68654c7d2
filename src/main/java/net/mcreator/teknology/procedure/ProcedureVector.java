/*
 * Casts shapes of particles and damage outward from the player, and chains further casts from
 * struck entities that carry PotionVectored. After the cooldown check, executeProcedure sets a
 * cooldown scaled by worn Vectorite Mage and Tempest Aegis pieces and plays a sound. It then seeds
 * a queue with one CastTask at the player and drains it. Each castVector call sweeps a fanned grid
 * of points, hits living entities near each point and may enqueue more tasks. The visited set is
 * shared by every cast in one execution, so each entity is struck at most once per use.
 */
package net.mcreator.teknology.procedure;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.mcreator.teknology.potion.PotionVectored;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureVector extends ElementsTeknologyMod.ModElement {
	public ProcedureVector(ElementsTeknologyMod instance) {
		super(instance, 846);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (!(entity instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) entity;
		ItemStack stack = player.func_184614_ca();
		if (stack.func_190926_b()) return;

		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return;
		// For example, two Vectorite pieces and no Tempest give 140 × 0.81 = 113.4, truncated to
		// 113; the floor below keeps the cooldown at 5 or more.
		int pieces = countVectoriteMagePieces(player);
		int tempestPieces = countTempestAegisPieces(player);
		double baseCooldown = 140.0;
		int finalCooldown = (int) (baseCooldown * Math.pow(0.9, pieces) * Math.pow(0.85, tempestPieces));
		if (finalCooldown < 5) finalCooldown = 5;
		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), finalCooldown);

		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.enchantment_table.use")), SoundCategory.NEUTRAL, 3, 1);

		// An entity enters visited only on its first hit, and only then can it enqueue a task, so
		// the loop ends after at most one extra cast per entity.
		Set<Entity> visited = new HashSet<>();
		Queue<CastTask> queue = new LinkedList<>();
		// The first cast starts one block above the player's feet at scale 1 with no target, so it
		// aims along the player's yaw.
		queue.add(new CastTask(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v, null, 1.0));

		while (!queue.isEmpty()) {
			CastTask task = queue.poll();
			castVector(world, player, task.x, task.y, task.z, task.target, task.scale, queue, visited);
		}
	}

	/**
	 * Checks each of the four armor slots against the matching Vectorite Mage piece, giving a
	 * count from 0 to 4.
	 */
	private static int countVectoriteMagePieces(EntityPlayer player) {
		int count = 0;
		ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
		ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
		if (head.func_77973_b() == ItemVectoriteMage.helmet) count++;
		if (chest.func_77973_b() == ItemVectoriteMage.body) count++;
		if (legs.func_77973_b() == ItemVectoriteMage.legs) count++;
		if (feet.func_77973_b() == ItemVectoriteMage.boots) count++;
		return count;
	}

	/**
	 * The same slot-by-slot check for Tempest Aegis, also giving 0 to 4.
	 */
	private static int countTempestAegisPieces(EntityPlayer player) {
		int count = 0;
		ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
		ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
		ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
		ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
		if (head.func_77973_b() == ItemTempestAegis.helmet) count++;
		if (chest.func_77973_b() == ItemTempestAegis.body) count++;
		if (legs.func_77973_b() == ItemTempestAegis.legs) count++;
		if (feet.func_77973_b() == ItemTempestAegis.boots) count++;
		return count;
	}

	private static void castVector(World world, EntityPlayer player, double x, double y, double z, EntityLivingBase target, double scale, Queue<CastTask> queue, Set<Entity> visited) {
		double dirX, dirZ;
		int height, baseWidth, pattern;
		// With a target, the shape points horizontally toward it and grows with the distance;
		// otherwise yaw sets the direction, height and base width are each 3 to 7 times scale, and
		// the pattern is random.
		if (target != null) {
			double dx = target.field_70165_t - x;
			double dz = target.field_70161_v - z;
			double dist = Math.sqrt(dx * dx + dz * dz);
			dirX = dx / dist;
			dirZ = dz / dist;
			height = (int) (Math.ceil(dist) * scale) + 2;
			baseWidth = 3 + (int) Math.min(5, (dist / 2) * scale);
			pattern = 0;
		} else {
			float yaw = player.field_70177_z;
			// Yaw becomes a horizontal unit vector; at yaw 0 this is (0, 1), pointing toward +z.
			dirX = -Math.sin(Math.toRadians(yaw));
			dirZ = Math.cos(Math.toRadians(yaw));
			height = (int) ((3 + world.field_73012_v.nextInt(5)) * scale);
			baseWidth = (int) ((3 + world.field_73012_v.nextInt(5)) * scale);
			pattern = world.field_73012_v.nextInt(3);
		}
		// perp is dir rotated a quarter turn in the horizontal plane and is used to spread each
		// row sideways.
		double perpX = dirZ;
		double perpZ = -dirX;

		ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
		boolean hasNecroticHelmet = (head != null && !head.func_190926_b() && head.func_77973_b() == ItemNecroticVisage.helmet);

		for (int dzIndex = 0; dzIndex < height; dzIndex++) {
			int rowWidth = baseWidth;
			// Pattern 0 widens by one point per row, pattern 1 narrows from height down to 1, and
			// pattern 2 widens by two; with height 4, pattern 2 gives rows of 1, 3, 5 and 7
			// points.
			switch (pattern) {
				case 0:
					rowWidth = dzIndex + 1;
					break;
				case 1:
					rowWidth = Math.max(1, height - dzIndex);
					break;
				case 2:
					rowWidth = dzIndex * 2 + 1;
					break;
			}
			for (int dxIndex = 0; dxIndex < rowWidth; dxIndex++) {
				// Centres the row on the axis: a row of 3 gets offsets -1, 0 and 1, and a row of 4
				// gets -1.5 to 1.5.
				double offset = dxIndex - (rowWidth - 1) / 2.0;
				double px = x + dzIndex * dirX + offset * perpX;
				double pz = z + dzIndex * dirZ + offset * perpZ;

				// Every point stays at the cast's y; only the side with field_72995_K set draws
				// three END_ROD particles, each jittered by up to ±0.15 per axis.
				if (world.field_72995_K) {
					for (int i = 0; i < 3; i++) {
						double rx = px + (world.field_73012_v.nextDouble() - 0.5) * 0.3;
						double ry = y + (world.field_73012_v.nextDouble() - 0.5) * 0.3;
						double rz = pz + (world.field_73012_v.nextDouble() - 0.5) * 0.3;
						world.func_175688_a(EnumParticleTypes.END_ROD, rx, ry, rz, 0.0D, 0.05D, 0.0D);
					}
				}

				// The search box grows with scale, from a half-size of 0.5 at scale 1 to 0.75 in
				// the first chained cast.
				double radius = 0.5 * scale;
				List<Entity> entities = world.func_72872_a(Entity.class, new AxisAlignedBB(px - radius, y - radius, pz - radius, px + radius, y + radius, pz + radius));
				for (Entity e : entities) {
					if (e != player && e instanceof EntityLivingBase && !visited.contains(e)) {
						visited.add(e);
						// Damage is 48 × scale, times 1.25 with the Necrotic Visage helmet: 48, 72
						// and 108 for successive chain links, or 60, 90 and 135 with the helmet.
						float damage = (float) (48 * scale);
						if (hasNecroticHelmet) {
							damage *= 1.25f;
						}
						e.func_70097_a(DamageSource.func_76365_a(player).func_82726_p(), damage);
						if (e instanceof EntityLivingBase) {
							EntityLivingBase living = (EntityLivingBase) e;
							if (living.func_70644_a(PotionVectored.potion)) {
								// A struck entity carrying PotionVectored seeds a new untargeted
								// cast at its feet with 1.5 times the scale, which the outer loop
								// runs later in queue order.
								queue.add(new CastTask(living.field_70165_t, living.field_70163_u, living.field_70161_v, null, scale * 1.5));
							}
							// Necrotic helmet effect
							if (hasNecroticHelmet) {
								living.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 4, false, true));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Holds one pending cast (origin, optional target and scale), queued by executeProcedure and
	 * castVector.
	 */
	private static class CastTask {
		double x, y, z;
		EntityLivingBase target;
		double scale;
		CastTask(double x, double y, double z, EntityLivingBase target, double scale) {
			this.x = x; this.y = y; this.z = z; this.target = target; this.scale = scale;
		}
	}
}
