/*
 * Casts three wavy tentacle beams from the player's eye level along the look direction, up to 8
 * blocks, if the held item is not on cooldown. Armor pieces from four sets shorten the cooldown
 * that the cast starts. A steep downward look also launches the player up. The client draws
 * particle trails only. The server walks the same path shape and damages and poisons non-player
 * living entities found along it.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemLuminaraMage;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemPestilence;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureVirulentContagionRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureVirulentContagionRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 926);
	}

	/**
	 * The anonymous subclass reports the caster as the true source so hits and kills are credited;
	 * it is flagged magic and armor-bypassing.
	 */
	private static DamageSource magicPlayerDamage(EntityPlayer player) {
		return new DamageSource("virulent_contagion") {
			public Entity func_76346_g() {
				return player;
			}
		}.func_82726_p().func_76348_h();
	}

	/**
	 * Returns how many worn armor stacks are this set's helmet, body, legs or boots; empty slots
	 * are skipped before the item comparison.
	 */
	private static int countVectoriteMagePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				Item item = armor.func_77973_b();
				if (item == ItemVectoriteMage.helmet || item == ItemVectoriteMage.body || item == ItemVectoriteMage.legs
						|| item == ItemVectoriteMage.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countTempestAegisPieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				Item item = armor.func_77973_b();
				if (item == ItemTempestAegis.helmet || item == ItemTempestAegis.body || item == ItemTempestAegis.legs
						|| item == ItemTempestAegis.boots) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Same counting pattern; its result joins the 0.9 factor group in executeProcedure.
	 */
	private static int countPestilencePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				Item item = armor.func_77973_b();
				if (item == ItemPestilence.helmet || item == ItemPestilence.body || item == ItemPestilence.legs
						|| item == ItemPestilence.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countLuminaraMagePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				Item item = armor.func_77973_b();
				if (item == ItemLuminaraMage.helmet || item == ItemLuminaraMage.body || item == ItemLuminaraMage.legs
						|| item == ItemLuminaraMage.boots) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Returns early when "entity" or "world" is absent, when the entity is not a player, or when
	 * the main-hand stack is empty.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("world") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		if (!(entity instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) entity;
		ItemStack stack = player.func_184614_ca();
		if (stack == null || stack.func_190926_b())
			return;

		// An active cooldown on the held item cancels everything, so neither side draws or
		// damages.
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return;

		int vectoritePieces = countVectoriteMagePieces(player) + countPestilencePieces(player)
				+ countLuminaraMagePieces(player);
		int tempestPieces = countTempestAegisPieces(player);
		// Example with 4 Tempest pieces: 0.85^4 = 0.5220, 140 * 0.5220 = 73.08, truncated to 73
		// ticks; 4 Vectorite would give 0.9^4 = 0.6561, or 91 ticks.
		double reduction = Math.pow(0.9, vectoritePieces) * Math.pow(0.85, tempestPieces);
		int baseCooldown = 140;
		int finalCooldown = (int) (baseCooldown * reduction);
		// Keeps the cooldown at 5 ticks or more whatever the reduction.
		if (finalCooldown < 5)
			finalCooldown = 5;
		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), finalCooldown);

		player.func_184609_a(EnumHand.MAIN_HAND);

		Vec3d look = player.func_70040_Z();
		// Launches the player upward when the look vector's y is below -0.5, and flags the
		// velocity as changed so the client receives it.
		if (look.field_72448_b < -0.5) {
			player.field_70181_x = 1.25;
			player.field_70133_I = true;
		}

		// Per-tentacle start offsets, indexed 0 to 2, spread the three beams apart.
		double[] verticalOffsets = { -0.3, -0.6, 0.3 };
		double[] horizontalOffsets = { -0.3, 0.3, 0.0 };
		double range = 8.0;
		// 20 steps over 8 blocks places points 0.4 blocks apart.
		int steps = 20;

		for (int tentacleIndex = 0; tentacleIndex < 3; tentacleIndex++) {

			// Random wave parameters per tentacle make each beam's wiggle differ between casts.
			double waveFactorX = 0.3 + world.field_73012_v.nextDouble() * 0.1;
			double waveFactorY = 0.2 + world.field_73012_v.nextDouble() * 0.1;
			double waveFactorZ = 0.3 + world.field_73012_v.nextDouble() * 0.1;
			double waveSpeedX = 0.5 + world.field_73012_v.nextDouble() * 0.2;
			double waveSpeedY = 0.3 + world.field_73012_v.nextDouble() * 0.2;
			double waveSpeedZ = 0.7 + world.field_73012_v.nextDouble() * 0.2;

			double dx = look.field_72450_a;
			double dy = look.field_72448_b;
			double dz = look.field_72449_c;
			// The fallback length of 1.0 avoids dividing by zero for a zero look vector.
			double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (len == 0.0)
				len = 1.0;
			dx /= len;
			dy /= len;
			dz /= len;

			// Client-side drawing: 5 particles per step with up to 0.075 blocks of jitter per
			// axis.
			if (world.field_72995_K) {
				for (int step = 1; step <= steps; step++) {
					double factor = step * (range / steps);
					// The tentacle index acts as a phase offset, desynchronising the three waves.
					double waveX = Math.sin(step * waveSpeedX + tentacleIndex) * waveFactorX;
					double waveY = Math.cos(step * waveSpeedY + tentacleIndex) * waveFactorY;
					double waveZ = Math.sin(step * waveSpeedZ + tentacleIndex) * waveFactorZ;

					double px = player.field_70165_t + (dx * factor) + waveX + horizontalOffsets[tentacleIndex];
					double py = player.field_70163_u + player.func_70047_e() + (dy * factor) + waveY
							+ verticalOffsets[tentacleIndex];
					double pz = player.field_70161_v + (dz * factor) + waveZ + horizontalOffsets[tentacleIndex];

					for (int j = 0; j < 5; j++) {
						double ox = (world.field_73012_v.nextDouble() - 0.5) * 0.15;
						double oy = (world.field_73012_v.nextDouble() - 0.5) * 0.15;
						double oz = (world.field_73012_v.nextDouble() - 0.5) * 0.15;
						// Redstone particles take these three trailing values as a colour, not as
						// motion.
						world.func_175688_a(EnumParticleTypes.REDSTONE, px + ox, py + oy, pz + oz, 0.001F, 1.0, 0.0);
					}
				}
			}

			// Damage runs only on the server, and only for a server-side player, using a path
			// built the same way as the particle trail.
			if (!world.field_72995_K && player instanceof EntityPlayerMP) {
				DamageSource magic = magicPlayerDamage(player);

				for (int step = 1; step <= steps; step++) {
					double factor = step * (range / steps);
					double waveX = Math.sin(step * waveSpeedX + tentacleIndex) * waveFactorX;
					double waveY = Math.cos(step * waveSpeedY + tentacleIndex) * waveFactorY;
					double waveZ = Math.sin(step * waveSpeedZ + tentacleIndex) * waveFactorZ;

					double px = player.field_70165_t + (dx * factor) + waveX + horizontalOffsets[tentacleIndex];
					double py = player.field_70163_u + player.func_70047_e() + (dy * factor) + waveY
							+ verticalOffsets[tentacleIndex];
					double pz = player.field_70161_v + (dz * factor) + waveZ + horizontalOffsets[tentacleIndex];

					// Each path point checks a 1-block cube; boxes of adjacent steps overlap, so
					// one mob can be hit more than once per cast.
					AxisAlignedBB aabb = new AxisAlignedBB(px - 0.5, py - 0.5, pz - 0.5, px + 0.5, py + 0.5, pz + 0.5);
					List<Entity> entities = world.func_72872_a(Entity.class, aabb);
					for (Entity target : entities) {
						// Skips every player, the caster included.
						if (target instanceof EntityLivingBase && !(target instanceof EntityPlayer) && target != player) {
							// Deals 72 damage, then Poison for 200 ticks at amplifier 1 (level
							// II).
							target.func_70097_a(magic, 72.0F);
							((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1, false, true));
							
                            // With the Necrotic Visage on the caster's head, each hit mob also
                            // gets Wither at amplifier 4 for 100 ticks.
                            ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
                            if (head != null && !head.func_190926_b() && head.func_77973_b() == ItemNecroticVisage.helmet) {
                                ((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 4, false, true));
                            }
						}
					}
				}
			}

		}

	}
}
