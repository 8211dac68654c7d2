/*
 * Handles a right-click in the air with the main-hand item. It does nothing while that item is on
 * cooldown; otherwise it sets a new cooldown shortened by worn armor, which the four private
 * helpers count. On the server, if a vector conduit entity is within 16 blocks of the player's
 * box, the first one found explodes, is removed, and the player gains Vectoring Tides. Last, it
 * builds a jittered chain of points from the player's eyes along the look direction.
 */
package net.mcreator.teknology.procedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityVectorConduitEntity;
import net.mcreator.teknology.item.ItemLuminaraMage;
import net.mcreator.teknology.item.ItemPestilence;
import net.mcreator.teknology.item.ItemTempestAegis;
import net.mcreator.teknology.item.ItemTempestuousRegalia;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.mcreator.teknology.potion.PotionVectoringTides;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAethertideTomeRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureAethertideTomeRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 1419);
	}

	/**
	 * Scans the worn armor slots for Vectorite Mage pieces. Each non-empty slot adds at most one,
	 * so a player's four armor slots give a result from 0 to 4.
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

	/**
	 * Uses the same slot scan, but pieces of Tempestuous Regalia and Tempest Aegis count together
	 * here.
	 */
	private static int countTempestuousRegaliaPieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemTempestuousRegalia.helmet || item == ItemTempestuousRegalia.body || item == ItemTempestuousRegalia.legs
						|| item == ItemTempestuousRegalia.boots || item == ItemTempestAegis.helmet || item == ItemTempestAegis.body
						|| item == ItemTempestAegis.legs || item == ItemTempestAegis.boots) {
					count++;
				}
			}
		}
		return count;
	}

	private static int countPestilencePieces(EntityPlayer player) {
		int count = 0;
		for (ItemStack stack : player.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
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
		for (ItemStack stack : player.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemLuminaraMage.helmet || item == ItemLuminaraMage.body || item == ItemLuminaraMage.legs
						|| item == ItemLuminaraMage.boots) {
					count++;
				}
			}
		}
		return count;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.containsKey("entity") && dependencies.containsKey("world")) {
			Entity ent = (Entity) dependencies.get("entity");
			World world = (World) dependencies.get("world");
			if (!(ent instanceof EntityPlayer))
				return;
			EntityPlayer player = (EntityPlayer) ent;
			// The cooldown is checked and set on whatever item is in the main hand, not on a
			// passed-in stack. An empty hand ends the procedure before any cooldown is touched.
			ItemStack held = player.func_184614_ca();
			if (held.func_190926_b())
				return;
			if (player.func_184811_cZ().func_185141_a(held.func_77973_b()))
				return;
			// Vectorite Mage and Pestilence pieces each cut the cooldown by 10%, and Tempestuous
			// Regalia, Tempest Aegis and Luminara Mage pieces each cut it by 15%. The factors
			// multiply.
			int vm = countVectoriteMagePieces(player) + countPestilencePieces(player);
			int ta = countTempestuousRegaliaPieces(player) + countLuminaraMagePieces(player);
			double mult = Math.pow(0.9, vm) * Math.pow(0.85, ta);
			// The base is 900 ticks, floored at 5. Four Vectorite pieces give 900 × 0.6561 =
			// 590.49, truncated to 590. Four Luminara pieces give 900 × 0.5220 ≈ 469.8, truncated
			// to 469.
			int cd = Math.max(5, (int) (900.0 * mult));
			player.func_184811_cZ().func_185145_a(held.func_77973_b(), cd);
			// Conduits are searched within 16 blocks in every direction around the player's
			// bounding box.
			AxisAlignedBB box = player.func_174813_aQ().func_186662_g(16.0);
			List<EntityVectorConduitEntity.EntityCustom> conduits = world.func_72872_a(EntityVectorConduitEntity.EntityCustom.class, box);
			// Only the server consumes a conduit. The code uses get(0), which is whichever conduit
			// the world query lists first, not necessarily the nearest.
			if (!world.field_72995_K && !conduits.isEmpty()) {
				EntityVectorConduitEntity.EntityCustom e = conduits.get(0);
				// Creates a strength 3 explosion at the conduit with no source entity; the false
				// flag means terrain is not damaged.
				world.func_72876_a(null, e.field_70165_t, e.field_70163_u, e.field_70161_v, 3.0F, false);
				e.func_70106_y();
				// Applies the effect for 300 ticks (15 seconds) at amplifier 0, not ambient, with
				// particles shown.
				player.func_70690_d(new PotionEffect(PotionVectoringTides.potion, 300, 0, false, true));
			}
			// The chain starts at eye height and advances 12 / 20 = 0.6 blocks per step along the
			// normalized look vector. Each step shifts by up to ±0.4 on x and z and ±0.3 on y.
			// Offsets accumulate because each point is built from the last, giving 21 points in
			// all.
			Vec3d look = player.func_70040_Z().func_72432_b();
			double range = 12.0;
			int steps = 20;
			Vec3d start = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
			Random r = world.field_73012_v;
			ArrayList<Vec3d> points = new ArrayList<>();
			points.add(start);
			Vec3d last = start;
			for (int i = 1; i <= steps; i++) {
				double f = range / steps;
				Vec3d forward = look.func_186678_a(f);
				double ox = (r.nextDouble() - 0.5) * 0.8;
				double oy = (r.nextDouble() - 0.5) * 0.6;
				double oz = (r.nextDouble() - 0.5) * 0.8;
				Vec3d next = last.func_178787_e(forward).func_72441_c(ox, oy, oz);
				points.add(next);
				last = next;
			}
		}
	}
}
