/*
 * Handles a right-click with the held tome. It puts the held item on a cooldown that worn armor
 * pieces shorten, then on the server removes one nearby vector conduit with an explosion and
 * grants a potion effect. Last, it builds a jittered path of points starting at the player's eyes.
 * The counting helpers feed only the cooldown formula.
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
	 * Counts equipped stacks whose item is any of the four set pieces, skipping empty stacks; the
	 * three helpers below follow the same pattern for their own sets.
	 */
	private static int countVectoriteMagePieces(EntityPlayer p) {
		int c = 0;
		for (ItemStack stack : p.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemVectoriteMage.helmet || item == ItemVectoriteMage.body ||
						item == ItemVectoriteMage.legs || item == ItemVectoriteMage.boots) {
					c++;
				}
			}
		}
		return c;
	}

	private static int countTempestAegisPieces(EntityPlayer p) {
		int c = 0;
		for (ItemStack stack : p.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemTempestAegis.helmet || item == ItemTempestAegis.body ||
						item == ItemTempestAegis.legs || item == ItemTempestAegis.boots) {
					c++;
				}
			}
		}
		return c;
	}

	// PESTILENCE
	private static int countPestilencePieces(EntityPlayer p) {
		int c = 0;
		for (ItemStack stack : p.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemPestilence.helmet ||
						item == ItemPestilence.body  ||
						item == ItemPestilence.legs  ||
						item == ItemPestilence.boots) {
					c++;
				}
			}
		}
		return c;
	}

	// LUMINARA MAGE
	private static int countLuminaraMagePieces(EntityPlayer p) {
		int c = 0;
		for (ItemStack stack : p.func_184193_aE()) {
			if (!stack.func_190926_b()) {
				Item item = stack.func_77973_b();
				if (item == ItemLuminaraMage.helmet ||
						item == ItemLuminaraMage.body  ||
						item == ItemLuminaraMage.legs  ||
						item == ItemLuminaraMage.boots) {
					c++;
				}
			}
		}
		return c;
	}

	public static void executeProcedure(Map<String, Object> deps) {
		// Missing dependencies or a non-player entity end the procedure silently, before any
		// cooldown is set.
		if (!deps.containsKey("entity") || !deps.containsKey("world")) return;
		Entity ent = (Entity) deps.get("entity");
		World world = (World) deps.get("world");
		if (!(ent instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) ent;

		ItemStack held = player.func_184614_ca();
		if (held.func_190926_b()) return;
		// Returns while the held item is still cooling down, so the cooldown set below gates every
		// later step.
		if (player.func_184811_cZ().func_185141_a(held.func_77973_b())) return;

		// 1) Calcul du cooldown
		int vm = countVectoriteMagePieces(player) + countPestilencePieces(player);
		int ta = countTempestAegisPieces(player) + countLuminaraMagePieces(player);
		// Each piece cuts the 900-tick base multiplicatively; for example four Vectorite pieces
		// and nothing else give 0.9^4 = 0.6561, and 900 * 0.6561 = 590.49, truncated to 590 ticks.
		double mult = Math.pow(0.9, vm) * Math.pow(0.85, ta);
		// The floor of 5 keeps the cooldown positive whatever the piece counts are.
		int cd = Math.max(5, (int) (900 * mult));
		player.func_184811_cZ().func_185145_a(held.func_77973_b(), cd);

		// 2) Détruire conduit vectoriel à proximité
		AxisAlignedBB box = player.func_174813_aQ().func_186662_g(16);
		List<EntityVectorConduitEntity.EntityCustom> conduits =
				world.func_72872_a(EntityVectorConduitEntity.EntityCustom.class, box);
		// Only the first conduit found is affected, and only when the world is not the client
		// copy, so the explosion, removal and effect happen once.
		if (!world.field_72995_K && !conduits.isEmpty()) {
			EntityVectorConduitEntity.EntityCustom conduit = conduits.get(0);
			world.func_72876_a(null,
					conduit.field_70165_t,
					conduit.field_70163_u,
					conduit.field_70161_v,
					3.0F, false
			);
			conduit.func_70106_y();
			// The effect lasts 300 ticks at amplifier 0.
			player.func_70690_d(new PotionEffect(
					PotionVectoringTides.potion, 300, 0, false, true
			));
		}

		// 3) Trajectoire en ligne droite avec dérive locale
		Vec3d look = player.func_70040_Z().func_72432_b();
		double range = 12.0;
		int steps = 20;
		Vec3d start = new Vec3d(
				player.field_70165_t,
				player.field_70163_u + player.func_70047_e(),
				player.field_70161_v
		);
		Random random = world.field_73012_v;
		ArrayList<Vec3d> points = new ArrayList<>();
		points.add(start);
		Vec3d last = start;
		for (int i = 1; i <= steps; i++) {
			// With range 12 over 20 steps, each step advances 0.6 blocks along the normalized look
			// vector.
			double stepLength = range / steps;
			Vec3d forward = look.func_186678_a(stepLength);
			// Offsets fall within ±0.4 horizontally and ±0.3 vertically, and each point builds on
			// the previous one, so drift accumulates along the path.
			double ox = (random.nextDouble() - 0.5) * 0.8;
			double oy = (random.nextDouble() - 0.5) * 0.6;
			double oz = (random.nextDouble() - 0.5) * 0.8;
			Vec3d next = last.func_178787_e(forward).func_72441_c(ox, oy, oz);
			points.add(next);
			last = next;
		}
	}
}
