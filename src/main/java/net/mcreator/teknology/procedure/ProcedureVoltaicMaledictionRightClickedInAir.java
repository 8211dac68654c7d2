/*
 * Casts a jagged chain of points from the player along the vector look when the held item is used.
 * On the client side it draws the chain as particles, and on the server side it damages living
 * entities along it. executeProcedure returns early for a missing entry, a non-player, an empty
 * hand, or when func_185141_a reports the held item. Otherwise it sets a cooldown shortened by
 * worn armor and builds one point list that both branches walk.
 */
package net.mcreator.teknology.procedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.mcreator.teknology.potion.PotionElectrocuted;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
public class ProcedureVoltaicMaledictionRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureVoltaicMaledictionRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1165);
	}

	/**
	 * Made once per cast, so every hit of that cast shares it; the anonymous override returns the
	 * captured caster from func_76346_g.
	 */
	private static DamageSource lightningDamage(EntityPlayer player) {
		return new DamageSource("voltaic_malediction") {
			@Override
			public Entity func_76346_g() {
				return player;
			}
		}.func_82726_p().func_76348_h();
	}

	/**
	 * Skips empty stacks and adds one for each stack matching any of the four pieces, so the
	 * result runs from zero upward.
	 */
	private static int countVectoriteMagePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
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
		for (ItemStack stack : player.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemTempestAegis.helmet || item == ItemTempestAegis.body || item == ItemTempestAegis.legs
						|| item == ItemTempestAegis.boots) {
					count++;
				}
			}
		}
		return count;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (!dependencies.containsKey("entity")) {
			return;
		}
		if (!dependencies.containsKey("world")) {
			return;
		}

		Entity ent = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");

		if (!(ent instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer player = (EntityPlayer) ent;

		ItemStack held = (player.func_184614_ca());
		if (held.func_190926_b())
			return;

		if (player.func_184811_cZ().func_185141_a(held.func_77973_b()))
			return;

		int vm = countVectoriteMagePieces(player);
		int ta = countTempestAegisPieces(player);
		// Each Vectorite piece multiplies by 0.90 and each Tempest piece by 0.85; four of each
		// give 0.6561 * 0.5220 ≈ 0.3425.
		double mult = Math.pow(0.90, vm) * Math.pow(0.85, ta);

		// Truncates and floors at 5; with the example above 120 * 0.3425 = 41.1 becomes 41, and
		// with no pieces it stays 120.
		int cd = Math.max(5, (int) (120 * mult));
		player.func_184811_cZ().func_185145_a(held.func_77973_b(), cd);

		player.func_184609_a(EnumHand.MAIN_HAND);

		Vec3d look = player.func_70040_Z().func_72432_b();
		double range = 14.0;
		int steps = 22;
		Vec3d start = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);

		Random r = world.field_73012_v;
		ArrayList<Vec3d> points = new ArrayList<>();
		points.add(start);
		Vec3d last = start;
		// Builds 23 points in all: each of 22 steps moves 14 / 22 ≈ 0.636 along look plus jitter
		// up to ±0.6 on x and z and ±0.5 on y. Each point builds on the previous one, so the
		// jitter accumulates and the path wanders.
		for (int i = 1; i <= steps; i++) {
			double f = (range / steps);
			Vec3d forward = look.func_186678_a(f);
			double ox = (r.nextDouble() - 0.5) * 1.2;
			double oy = (r.nextDouble() - 0.5) * 1.0;
			double oz = (r.nextDouble() - 0.5) * 1.2;
			Vec3d next = last.func_178787_e(forward).func_72441_c(ox, oy, oz);
			points.add(next);
			last = next;
		}
		if (world.field_72995_K) {
			for (int i = 0; i < points.size() - 1; i++) {
				Vec3d from = points.get(i);
				Vec3d to = points.get(i + 1);
				int subdiv = 6;
				// Samples t = 0, 1/6 … 5/6, so each segment's end is drawn as the next one's start
				// and the final point is never drawn; 22 segments give 132 particles.
				for (int j = 0; j < subdiv; j++) {
					double t = j / (double) subdiv;
					Vec3d p = new Vec3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t,
							from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t,
							from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
					double ox = (r.nextDouble() - 0.5) * 0.15;
					double oy = (r.nextDouble() - 0.5) * 0.15;
					double oz = (r.nextDouble() - 0.5) * 0.15;
					world.func_175688_a(EnumParticleTypes.REDSTONE, p.field_72450_a + ox, p.field_72448_b + oy, p.field_72449_c + oz, 0.2F, 0.9F, 1.0,
							new int[0]);
				}
			}
		}

		if (!world.field_72995_K && player instanceof EntityPlayerMP) {
			DamageSource dmg = lightningDamage(player);
			for (Vec3d p : points) {
				// A 1.6-block cube around each point; points about 0.64 apart make the boxes
				// overlap, so an entity near the path repeats the damage and effect calls once per
				// box that holds it.
				AxisAlignedBB box = new AxisAlignedBB(p.field_72450_a - 0.8, p.field_72448_b - 0.8, p.field_72449_c - 0.8, p.field_72450_a + 0.8,
						p.field_72448_b + 0.8, p.field_72449_c + 0.8);
				List<Entity> list = world.func_72872_a(Entity.class, box);
				for (Entity hit : list) {
					// The first box is centred on a point built from the caster's own position, so
					// the caster is excluded explicitly.
					if (hit instanceof EntityLivingBase && hit != player) {
						EntityLivingBase living = (EntityLivingBase) hit;
						living.func_70097_a(dmg, 128.0f);
						living.func_70690_d(new PotionEffect(PotionElectrocuted.potion, 200, 0, false, true));
					}
				}
			}
		}
	}
}
