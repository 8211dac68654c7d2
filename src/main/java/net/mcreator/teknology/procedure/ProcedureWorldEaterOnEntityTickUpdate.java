/*
 * Spawns falling star entities on random calls from the calling entity. One roll drops a ring of
 * twelve stars 25 blocks above the entity, and a separate roll drops a 3x3 cluster 25 blocks above
 * each player in the world. Both use Math.random independently, so one call can trigger both. Each
 * plays the judgement_ambient sound at the entity's position first. spawnStar returns on the
 * client side, while the sound calls run on either side.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityStar;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureWorldEaterOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureWorldEaterOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 440);
	}

	/**
	 * Returns on the client side, so stars are added only by the server; each falls at -1.4 per
	 * tick with horizontal drift within ±0.2 on x and z.
	 */
	private static void spawnStar(World world, double x, double y, double z) {
		if (world.field_72995_K) {
			return;
		}
		EntityStar.EntityCustom star = new EntityStar.EntityCustom(world);
		star.func_70012_b(x, y, z, 0.0F, 0.0F);
		star.func_94061_f(false);
		// falls fast with a small random horizontal drift
		star.field_70159_w = (Math.random() - 0.5) * 0.4;
		star.field_70181_x = -1.4;
		star.field_70179_y = (Math.random() - 0.5) * 0.4;
		star.field_70133_I = true;
		star.field_70160_al = true;
		world.func_72838_d(star);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null || dependencies.get("x") == null || dependencies.get("y") == null
				|| dependencies.get("z") == null) {
			return;
		}
		World world = (World) dependencies.get("world");
		// Read through Number, so Integer and Double entries both work.
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();

		// rain of stars around the entity
		if (Math.random() <= 0.008) {
			// A 0.008 chance fires on average once in 125 calls.
			world.func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:judgement_ambient")),
					SoundCategory.NEUTRAL, 10.0F, 1.0F);
			// Eight offsets at distance 10 (four on the axes, four diagonal) and four axis offsets
			// at 20; with the entity at y = 64 they start at y = 89.
			double[][] offsets = {{10.0, 25.0, 0.0}, {-10.0, 25.0, 0.0}, {0.0, 25.0, 10.0}, {0.0, 25.0, -10.0},
					{10.0, 25.0, 10.0}, {-10.0, 25.0, 10.0}, {10.0, 25.0, -10.0}, {-10.0, 25.0, -10.0},
					{20.0, 25.0, 0.0}, {-20.0, 25.0, 0.0}, {0.0, 25.0, 20.0}, {0.0, 25.0, -20.0}};
			for (double[] o : offsets) {
				spawnStar(world, x + o[0], y + o[1], z + o[2]);
			}
		}

		// a cluster of stars dropped above every player in the world
		if (Math.random() <= 0.0035) {
			// The 0.0035 chance is about once in 286 calls; the sound plays at the calling entity,
			// not at each player.
			world.func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:judgement_ambient")),
					SoundCategory.NEUTRAL, 10.0F, 1.0F);
			// Every player in this world is targeted, however far from the entity.
			List<EntityPlayer> players = world.field_73010_i;
			for (EntityPlayer p : players) {
				double px = p.field_70165_t;
				double py = p.field_70163_u + 25.0;
				double pz = p.field_70161_v;
				// One star above the player and eight around it one block apart, all 25 above the
				// player's y coordinate.
				double[][] offsets = {{0.0, 0.0, 0.0}, {1.0, 0.0, 0.0}, {-1.0, 0.0, 0.0}, {0.0, 0.0, 1.0},
						{0.0, 0.0, -1.0}, {1.0, 0.0, 1.0}, {-1.0, 0.0, 1.0}, {1.0, 0.0, -1.0}, {-1.0, 0.0, -1.0}};
				for (double[] o : offsets) {
					spawnStar(world, px + o[0], py + o[1], pz + o[2]);
				}
			}
		}
	}
}
