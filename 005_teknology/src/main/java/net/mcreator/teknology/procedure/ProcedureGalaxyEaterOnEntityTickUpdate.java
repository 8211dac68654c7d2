/*
 * Produces two random sky events per call. A star shower drops twelve star entities from 25 blocks
 * above the given coordinates. A meteor shower drops one meteor 30 blocks above each player in the
 * world. Both showers play the same sound, and each spawn helper places its entity and sets a
 * downward velocity before adding it to the world. Only the star shower needs x, y and z.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityMeteor;
import net.mcreator.teknology.entity.EntityStar;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGalaxyEaterOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureGalaxyEaterOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 492);
	}

	// --- Spawning helpers ---
	private static void spawnStar(World world, double x, double y, double z) {
		if (world.field_72995_K)
			return;
		EntityStar.EntityCustom star = new EntityStar.EntityCustom(world);
		star.func_70012_b(x, y, z, 0.0F, 0.0F);
		star.func_94061_f(false);
		// Drift on x and z is random in [-0.15, 0.15), so the stars scatter slightly, while the
		// fall speed stays fixed at 1.5 per tick.
		star.field_70159_w = (Math.random() - 0.5) * 0.3;
		star.field_70181_x = -1.5;
		star.field_70179_y = (Math.random() - 0.5) * 0.3;
		star.field_70133_I = true;
		star.field_70160_al = true;
		world.func_72838_d(star);
	}

	private static void spawnMeteor(World world, double x, double y, double z) {
		if (world.field_72995_K)
			return;
		EntityMeteor.EntityCustom meteor = new EntityMeteor.EntityCustom(world);
		meteor.func_70012_b(x, y, z, 0.0F, 0.0F);
		// Unlike stars, meteors fall straight down with no sideways spread, and faster, at 2 per
		// tick.
		meteor.field_70159_w = 0.0;
		meteor.field_70181_x = -2.0;
		meteor.field_70179_y = 0.0;
		meteor.field_70133_I = true;
		meteor.field_70160_al = true;
		world.func_72838_d(meteor);
	}

	private static void playSound(World world, double x, double y, double z) {
		world.func_184133_a(null, new BlockPos(x, y, z),
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:judgement_ambient")),
				SoundCategory.NEUTRAL, 10.0f, 1.0f);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null)
			return;
		World world = (World) dependencies.get("world");

		// --- Star shower (1% chance per tick, burst of 12) ---
		if (dependencies.get("x") != null && dependencies.get("y") != null && dependencies.get("z") != null) {
			double x = ((Number) dependencies.get("x")).doubleValue();
			double y = ((Number) dependencies.get("y")).doubleValue();
			double z = ((Number) dependencies.get("z")).doubleValue();

			// On average about one call in 100 starts a shower.
			if (Math.random() <= 0.01) {
				playSound(world, x, y, z);
				// Eight points form a ring 10 blocks out, diagonals included, and four more sit 20
				// blocks out on the axes, all 25 blocks up. For x = 100 the stars appear at x 80,
				// 90, 100, 110 and 120.
				double[][] starOffsets = {{10, 25, 0}, {-10, 25, 0}, {0, 25, 10}, {0, 25, -10}, {10, 25, 10}, {-10, 25, 10}, {10, 25, -10}, {-10, 25, -10}, {20, 25, 0}, {-20, 25, 0}, {0, 25, 20}, {0, 25, -20}};
				for (double[] o : starOffsets) {
					spawnStar(world, x + o[0], y + o[1], z + o[2]);
				}
			}
		}

		// --- Meteor shower (0.275% chance per tick, affects all players) ---
		if (Math.random() <= 0.00275 && !world.field_72995_K) {
			playSound(world, 0, 0, 0);
			List<EntityPlayer> players = world.field_73010_i;
			for (EntityPlayer player : players) {
				spawnMeteor(world, player.field_70165_t, player.field_70163_u + 30, player.field_70161_v);
			}
		}
	}
}
