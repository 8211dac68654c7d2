/*
 * Rains falling star and meteor entities around a given point and around players. In the End it
 * also gives living entities near the point gravitational distortion. The private spawners and the
 * sound helper serve four independent random rolls per call: a 12-star ring over the point, a
 * 9-star grid over every player, one meteor over every player, and, in the End, six scattered
 * meteors per player. The player showers cover every player in the world, not just those near the
 * point, and need no coordinates.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityGalaxyEater;
import net.mcreator.teknology.entity.EntityMeteor;
import net.mcreator.teknology.entity.EntityStar;
import net.mcreator.teknology.potion.PotionGravitationalDistortion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGalaxyEaterOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {

	public ProcedureGalaxyEaterOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 492);
	}

	/**
	 * Server-only. The star gets a random horizontal drift in [-0.15, 0.15) and -1.5 vertical
	 * motion. It is flagged as changed and airborne so clients receive that motion at spawn.
	 */
	private static void spawnStar(World world, double x, double y, double z) {
		if (world.field_72995_K) return;
		// Create the star entity
		EntityStar.EntityCustom star = new EntityStar.EntityCustom(world);
		star.func_70012_b(x, y, z, 0, 0);
		star.func_94061_f(false);

		// Apply **forced downward motion**
		star.field_70159_w = (Math.random() - 0.5) * 0.3; // small random horizontal spread
		star.field_70181_x = -1.5;  // strong downward velocity (stronger than gravity)
		star.field_70179_y = (Math.random() - 0.5) * 0.3;

		// Mark as moved to send velocity updates to clients
		star.field_70133_I = true;
		star.field_70160_al = true;

		world.func_72838_d(star);
	}
	/**
	 * Spawns a server-only falling entity like spawnStar does, but it drops straight down at -2
	 * with no drift.
	 */
	private static void spawnMeteor(World world, double x, double y, double z) {
		if (world.field_72995_K) return;
		EntityMeteor.EntityCustom meteor = new EntityMeteor.EntityCustom(world);
		meteor.func_70012_b(x, y, z, 0, 0);

		// Apply **forced downward motion**
		meteor.field_70159_w = 0.0D;  // no random horizontal
		meteor.field_70181_x = -2.0D;
		meteor.field_70179_y = 0.0D;

		meteor.field_70133_I = true;
		meteor.field_70160_al = true;

		world.func_72838_d(meteor);
	}
	private static void playSound(World world, double x, double y, double z) {
		// Volume 10 widens the hearing range to 160 blocks, because volumes above 1 reach players
		// within 16 times the volume. The sound is looked up by name in the registry.
		world.func_184133_a(null, new BlockPos(x, y, z),
				((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:boom"))),
				SoundCategory.AMBIENT, 10, 1);
	}

	private static void applyEffectInEnd(World world, double x, double y, double z) {
		// Dimension 1 is the End; anywhere else this returns at once. Living entities in the
		// 32-block cube centred on the point, except stars, meteors and galaxy eaters, get 200
		// ticks of gravitational distortion, reapplied on each call.
		if (world.field_73011_w.getDimension() != 1) return; // Only trigger in The End

		// Slow radius in blocks
		double radius = 16.0;
		AxisAlignedBB area = new AxisAlignedBB(x - radius, y - radius, z - radius,
				x + radius, y + radius, z + radius);

		List<Entity> entities = world.func_72872_a(Entity.class, area);
		for (Entity e : entities) {
			// Exclude specific entities
			if (e instanceof EntityStar.EntityCustom) continue;
			if (e instanceof EntityMeteor.EntityCustom) continue;
			if (e instanceof EntityGalaxyEater.EntityCustom) continue;

			// Only apply to living entities
			if (e instanceof EntityLivingBase) {
				((EntityLivingBase) e).func_70690_d(new PotionEffect(PotionGravitationalDistortion.potion,
						200, 0, false, false));
			}
		}
	}
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			return;
		}
		World world = (World) dependencies.get("world");
		// Coordinates are optional. Without all three, the ring and the End effect are skipped,
		// but the player showers still run.
		if (dependencies.get("x") != null && dependencies.get("y") != null && dependencies.get("z") != null) {
			double x = ((Number) dependencies.get("x")).doubleValue();
			double y = ((Number) dependencies.get("y")).doubleValue();
			double z = ((Number) dependencies.get("z")).doubleValue();

			if (Math.random() <= 0.01) {
				playSound(world, x, y, z);

				// Relative offsets 25 blocks up: 8 directions at 10 blocks, plus 4 outer positions
				double[][] starOffsets = {{10, 25, 0}, {-10, 25, 0}, {0, 25, 10}, {0, 25, -10},
						{10, 25, 10}, {-10, 25, 10}, {10, 25, -10}, {-10, 25, -10},
						{20, 25, 0}, {-20, 25, 0}, {0, 25, 20}, {0, 25, -20}};  // Extend radius to 20 blocks

				// Spawn the stars at each position
				for (double[] offset : starOffsets) {
					// The offsets give axis and diagonal points at 10, so the diagonals sit about
					// 14.1 blocks out (10 times the square root of 2), plus four axis points at
					// 20. All are 25 blocks above the point.
					spawnStar(world, x + offset[0], y + offset[1], z + offset[2]);
				}
			}
			applyEffectInEnd(world, x, y, z);
		}
		if (Math.random() <= 0.0045 && !world.field_72995_K) {
			// Goes through the world's whole player list. Each player gets a sound and nine stars
			// in a 3 by 3 grid with 1-block spacing, 25 blocks above their feet.
			List<EntityPlayer> players = world.field_73010_i;
			for (EntityPlayer player : players) {
				playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);

				double px = player.field_70165_t;
				double py = player.field_70163_u + 25;
				double pz = player.field_70161_v;

				// Relative offsets: center plus the 8 surrounding blocks
				double[][] offsets = {{0, 0, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1}};
				// Spawn the stars at each position
				for (double[] offset : offsets) {
					spawnStar(world, px + offset[0], py + offset[1], pz + offset[2]);
				}
			}
		}
		if (Math.random() <= 0.00275 && !world.field_72995_K) {
			List<EntityPlayer> players = world.field_73010_i;
			for (EntityPlayer player : players) {
				playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);
				// One meteor spawns 30 blocks straight above each player.
				spawnMeteor(world, player.field_70165_t, player.field_70163_u + 30, player.field_70161_v);
			}
		}
		if ((world.field_73011_w.getDimension() == 1) && Math.random() <= 0.00125 && !world.field_72995_K) {
			List<EntityPlayer> players = world.field_73010_i;

			for (EntityPlayer player : players) {
				playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);

				double baseX = player.field_70165_t;
				double baseZ = player.field_70161_v;

				for (int i = 0; i < 6; i++) {
					// Offsets fall in [-20, 20) per axis, and heights run from 32 up to 92 above
					// the player. Downward speed varies from -2 to -3.2 per meteor, so they arrive
					// at different times.
					double offsetX = (Math.random() - 0.5) * 40.0; // -20 to +20
					double offsetZ = (Math.random() - 0.5) * 40.0;
					double height = 32.0 + Math.random() * (60.0); // 32 to 92

					EntityMeteor.EntityCustom meteor = new EntityMeteor.EntityCustom(world);
					meteor.func_70012_b(baseX + offsetX, player.field_70163_u + height, baseZ + offsetZ, 0, 0);

					// Downward drop
					meteor.field_70159_w = 0.0D;
					meteor.field_70181_x = -2.0D - Math.random() * 1.2D;
					meteor.field_70179_y = 0.0D;
					meteor.field_70133_I = true;
					meteor.field_70160_al = true;

					world.func_72838_d(meteor);
				}
			}
		}
	}
}
