/*
 * Runs when a player right-clicks with a held item whose item is not on cooldown. It sets a
 * cooldown shortened by the armor the player wears, swings the main hand, and launches the player
 * upward when they look steeply down. It then traces three wavy rays up to eight blocks along the
 * look direction. On the client each ray is drawn with REDSTONE particles. On the server, for an
 * EntityPlayerMP, the same path is sampled with 1-block boxes, and non-player living entities
 * inside them take heavy damage attributed to the player, plus effects. The five armor counters
 * feed only the cooldown calculation.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemLuminaraMage;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.mcreator.teknology.item.ItemPestilence;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemTempestuousRegalia;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.mcreator.teknology.item.ItemVoidweaveArcana;
import net.mcreator.teknology.potion.PotionMeltdown;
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
public class ProcedureNuclearMeltdownRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureNuclearMeltdownRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1538);
	}

	/**
	 * Builds an anonymous DamageSource named "nuclear_meltdown" whose func_76346_g returns the
	 * casting player, so the damage is credited to that player. func_82726_p and func_76348_h are
	 * applied to the source before it is returned.
	 */
	private static DamageSource magicPlayerDamage(EntityPlayer player) {
		return new DamageSource("nuclear_meltdown") {
			@Override
			public Entity func_76346_g() {
				return player;
			}
		}.func_82726_p().func_76348_h();
	}

	// Helper to count vectorite armor pieces equipped on the player
	private static int countVectoriteMagePieces(EntityPlayer player) {
		// Counts the stacks from func_184193_aE whose item is one of the four ItemVectoriteMage
		// pieces. Null and empty stacks are skipped. The counters below follow the same pattern.
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (stack != null && !stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemVectoriteMage.helmet || item == ItemVectoriteMage.body
						|| item == ItemVectoriteMage.legs || item == ItemVectoriteMage.boots) {
					count++;
				}
			}
		}
		return count;
	}

	// counters for the other armor sets
	private static int countTempestuousRegaliaPieces(EntityPlayer player) {
		// ItemTempestuousRegalia and ItemTempestAegis pieces count as one set here, so mixed
		// pieces still add up together.
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (stack != null && !stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemTempestuousRegalia.helmet || item == ItemTempestuousRegalia.body
						|| item == ItemTempestuousRegalia.legs || item == ItemTempestuousRegalia.boots || item == ItemTempestAegis.helmet
						|| item == ItemTempestAegis.body || item == ItemTempestAegis.legs || item == ItemTempestAegis.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countPestilencePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (stack != null && !stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemPestilence.helmet || item == ItemPestilence.body
						|| item == ItemPestilence.legs || item == ItemPestilence.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countLuminaraMagePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (stack != null && !stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemLuminaraMage.helmet || item == ItemLuminaraMage.body
						|| item == ItemLuminaraMage.legs || item == ItemLuminaraMage.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countVoidweaveArcanaPieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (stack != null && !stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemVoidweaveArcana.helmet || item == ItemVoidweaveArcana.body
						|| item == ItemVoidweaveArcana.legs || item == ItemVoidweaveArcana.boots) {
					count++;
				}
			}
		}
		return count;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity or world, a non-player entity, an empty main hand or an item still on
		// cooldown each end the call before any state changes.
		if (dependencies.get("entity") == null) {
			return;
		}
		if (dependencies.get("world") == null) {
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		if (!(entity instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) entity;

		// pull held item and cooldown logic
		ItemStack stack = player.func_184614_ca();
		if (stack == null || stack.func_190926_b())
			return;
		// The cooldown is tracked per Item, not per stack, so every stack of the same item shares
		// it.
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return;

		// compute set bonuses affecting cooldown
		int vMageCount = countVectoriteMagePieces(player);
		int tempCount = countTempestuousRegaliaPieces(player);
		int pestCount = countPestilencePieces(player);
		int luminaraCount = countLuminaraMagePieces(player);
		int voidCount = countVoidweaveArcanaPieces(player);

		// Vectorite, Pestilence, Luminara and Voidweave pieces pool into one count, and each piece
		// multiplies the cooldown by 0.9. Tempest pieces multiply it by 0.85 each.
		int mageTotal = vMageCount + pestCount + luminaraCount + voidCount;
		double mageFactor = Math.pow(0.9, mageTotal);
		double tempFactor = Math.pow(0.85, tempCount);

		// Base cooldown is 140 ticks (7 seconds at 20 TPS)
		int baseCdTicks = 140;
		// For example, with 4 mage pieces and no Tempest pieces the factor is 0.9^4 = 0.6561, so
		// 140 × 0.6561 = 91.85, which the cast truncates to 91 ticks. The floor of 5 applies once
		// the combined factor drops below 5/140.
		int cdTicks = (int) (baseCdTicks * (mageFactor * tempFactor));
		if (cdTicks < 5) cdTicks = 5;

		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), cdTicks);

		// Normal swing animation regardless of whether we hit something
		player.func_184609_a(EnumHand.MAIN_HAND);

		// Launch the player upward when looking steeply down
		Vec3d look = player.func_70040_Z();
		if (look.field_72448_b < -0.5) {
			// Only the vertical look component is tested. The vertical motion is overwritten, not
			// added to, so any existing fall speed is replaced by 1.25.
			player.field_70181_x = 1.25;
			player.field_70133_I = true;
		}

		// Three tentacle rays
		final double[] verticalOffsets = {-0.3, -0.6, 0.3};
		// Ray i uses verticalOffsets[i] and horizontalOffsets[i], giving (-0.3, -0.3), (-0.6, 0.3)
		// and (0.3, 0.0). The horizontal offset is added to both x and z, so it shifts the ray
		// along the world diagonal rather than sideways to the look.
		final double[] horizontalOffsets = {-0.3, 0.3, 0.0}; // Left, right, center
		final double range = 8.0; // Up to 8 blocks
		final int steps = 20; // Number of particle segments per tentacle

		for (int i = 0; i < 3; i++) {
			// Tentacle appearance parameters
			double waveX = 0.3 + world.field_73012_v.nextDouble() * 0.1;         // Lateral movement
			double waveY = 0.2 + world.field_73012_v.nextDouble() * 0.1;         // Vertical movement
			double waveZ = 0.3 + world.field_73012_v.nextDouble() * 0.1;         // Depth movement
			double frequencyX = 0.5 + world.field_73012_v.nextDouble() * 0.2;
			double frequencyY = 0.3 + world.field_73012_v.nextDouble() * 0.2;
			double frequencyZ = 0.7 + world.field_73012_v.nextDouble() * 0.2;

			// Base direction
			double dirX = look.field_72450_a;
			double dirY = look.field_72448_b;
			double dirZ = look.field_72449_c;

			// Normalize the main direction
			double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
			// A zero look vector would divide by zero. Substituting 1.0 leaves the direction at
			// zero, so every segment sits at the player's offset start point.
			if (length == 0.0)
				length = 1.0;
			dirX /= length;
			dirY /= length;
			dirZ /= length;

			// Client-side particles
			if (world.field_72995_K) {
				for (int s = 1; s <= steps; s++) {
					// Segments are range/steps = 0.4 blocks apart, running from 0.4 at s = 1 to
					// 8.0 at s = 20. Adding i inside sin and cos phase-shifts each ray.
					double distanceFactor = s * (range / steps);

					// Wave offsets with a phase shift for each tentacle
					double offsetX = Math.sin(s * frequencyX + i) * waveX;
					double offsetY = Math.cos(s * frequencyY + i) * waveY;
					double offsetZ = Math.sin(s * frequencyZ + i) * waveZ;

					// Calculate position with added horizontal offset
					double px = player.field_70165_t + dirX * distanceFactor + offsetX + horizontalOffsets[i];
					double py = player.field_70163_u + player.func_70047_e() + dirY * distanceFactor + offsetY + verticalOffsets[i];
					double pz = player.field_70161_v + dirZ * distanceFactor + offsetZ + horizontalOffsets[i];

					// Add some randomness to particle positions for better volume
					// Spawn multiple particles for each segment to create better volume
					for (int p = 0; p < 5; p++) {
						// Five particles per segment, each jittered by up to ±0.075 per axis, make
						// 100 particles per ray and 300 per cast.
						double randX = (world.field_73012_v.nextDouble() - 0.5) * 0.15; // Particle spread
						double randY = (world.field_73012_v.nextDouble() - 0.5) * 0.15;
						double randZ = (world.field_73012_v.nextDouble() - 0.5) * 0.15;

						// Tinted redstone dust
						world.func_175688_a(EnumParticleTypes.REDSTONE, px + randX, py + randY, pz + randZ, 0.05F, 1.0, 0.62F);
					}
				}
			}

			// Server-side damage detection
			if (!world.field_72995_K && player instanceof EntityPlayerMP) {
				DamageSource magic = magicPlayerDamage(player);
				for (int s = 1; s <= steps; s++) {
					// This position math repeats the client loop so that the hitboxes follow the
					// drawn shape. A change to either loop must be mirrored in the other.
					double distanceFactor = s * (range / steps);
					double offsetX = Math.sin(s * frequencyX + i) * waveX;
					double offsetY = Math.cos(s * frequencyY + i) * waveY;
					double offsetZ = Math.sin(s * frequencyZ + i) * waveZ;
					double px = player.field_70165_t + dirX * distanceFactor + offsetX + horizontalOffsets[i];
					double py = player.field_70163_u + player.func_70047_e() + dirY * distanceFactor + offsetY + verticalOffsets[i];
					double pz = player.field_70161_v + dirZ * distanceFactor + offsetZ + horizontalOffsets[i];

					// Hitbox around each segment
					AxisAlignedBB bb = new AxisAlignedBB(px - 0.50, py - 0.50, pz - 0.50, px + 0.50, py + 0.50, pz + 0.50);

					// Boxes are 1 block wide and spaced 0.4 apart, so neighbouring boxes overlap,
					// and the three rays can overlap too. One target can sit in several boxes, and
					// func_70097_a is called once for each box that holds it.
					for (Entity target : world.func_72872_a(Entity.class, bb)) {
						// Every player, the caster included, is excluded by the EntityPlayer test,
						// so the target != player check adds nothing further.
						if (target instanceof EntityLivingBase && !(target instanceof EntityPlayer) && target != player) {
							// heavy magic damage
							target.func_70097_a(magic, 256.0F);
							((EntityLivingBase) target).func_70690_d(new PotionEffect(PotionMeltdown.potion, 200, 0, false, true));
							// The helmet is read again for each target hit. PotionMeltdown lasts
							// 200 ticks at amplifier 0, while the extra effect lasts 100 ticks at
							// amplifier 4.
							ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
							if (helmet != null && !helmet.func_190926_b() && helmet.func_77973_b() == ItemNecroticVisage.helmet) {
								((EntityLivingBase) target).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 4, false, true));
							}
						}
					}
				}
			}
		}
	}
}
