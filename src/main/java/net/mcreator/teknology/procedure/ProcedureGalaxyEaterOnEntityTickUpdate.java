/*
 * Drops stars and meteors from above on random rolls and keeps an effect aura active in dimension
 * 1. executeProcedure makes four independent rolls per call: a 1% ring of 12 stars above the given
 * coordinates, a 0.45% grid of nine stars above each player, a 0.275% meteor above each player,
 * and a 0.125% shower of six meteors per player in dimension 1. spawnStar and spawnMeteor share
 * one setup of position, downward speed and two fields set true, and each returns without spawning
 * when world.field_72995_K is set. Every trigger also plays the boom sound through playSound.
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

	private static void spawnStar(World world, double x, double y, double z) {
    if (world.field_72995_K)
      return;

    net.mcreator.teknology.entity.EntityStar.EntityCustom star =
        new net.mcreator.teknology.entity.EntityStar.EntityCustom(world);
    star.func_70012_b(x, y, z, 0F, 0F);

    star.func_94061_f(false);
    // The first and third of these fields get a random value in [-0.15, 0.15), so stars in a group
    // drift slightly apart while the middle field sends them down at -1.5.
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

    net.mcreator.teknology.entity.EntityMeteor.EntityCustom meteor =
        new net.mcreator.teknology.entity.EntityMeteor.EntityCustom(world);
    meteor.func_70012_b(x, y, z, 0F, 0F);

    // Unlike stars, meteors get no sideways spread and a faster middle value of -2.0.
    meteor.field_70159_w = 0;
    meteor.field_70181_x = -2.0;
    meteor.field_70179_y = 0;

    meteor.field_70133_I = true;
    meteor.field_70160_al = true;

    world.func_72838_d(meteor);
  }

  /**
   * Plays the boom at the block containing the point, with volume 10 and pitch 1 in the ambient
   * category.
   */
  private static void playSound(World world, double x, double y, double z) {
    world.func_184133_a((EntityPlayer) null, new BlockPos(x, y, z),
        (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:boom")),
        SoundCategory.AMBIENT, 10, 1);
  }

  private static void applyEffectInEnd(World world, double x, double y, double z) {
    if (world.field_73011_w.getDimension() != 1)
      return;
    // A radius of 16 gives a 32-block cube centred on the coordinates.
    double radius = 16.0;
    for (Entity e : world.func_72872_a(Entity.class,
        new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius))) {
      // Stars, meteors and galaxy eaters inside the cube are skipped, so the entities this
      // procedure summons never receive the effect.
      if (e instanceof EntityStar.EntityCustom || e instanceof EntityMeteor.EntityCustom || e instanceof EntityGalaxyEater.EntityCustom)
        continue;
      // Every other living entity, players included, gets the effect for 200 ticks at amplifier 0.
      // It is added again on each call while the entity stays in range.
      if (e instanceof EntityLivingBase)
        ((EntityLivingBase) e).func_70690_d(new PotionEffect(PotionGravitationalDistortion.potion, 200, 0, false, false));
    }
  }

  public static void executeProcedure(Map<String, Object> dependencies) {
    if (dependencies.get("world") == null)
      return;

    World world = (World) dependencies.get("world");

    // Coordinates are optional. Without them the star ring and the aura are skipped, but the
    // player-wide rolls below still run.
    if (dependencies.get("x") != null && dependencies.get("y") != null && dependencies.get("z") != null) {
      double x = ((Number) dependencies.get("x")).doubleValue();
      double y = ((Number) dependencies.get("y")).doubleValue();
      double z = ((Number) dependencies.get("z")).doubleValue();

      if (Math.random() <= 0.01) {
        // These are twelve points 25 blocks up: eight use offsets of ±10 on the axes and
        // diagonals, and four use ±20 on the axes. For example, x=100 gives stars at x=110, 90,
        // 120 and 80.
        double[][] starOffsets = {
            { 10, 25, 0 }, { -10, 25, 0 }, { 0, 25, 10 }, { 0, 25, -10 },
            { 10, 25, 10 }, { -10, 25, 10 }, { 10, 25, -10 }, { -10, 25, -10 },
            { 20, 25, 0 }, { -20, 25, 0 }, { 0, 25, 20 }, { 0, 25, -20 }
        };

        playSound(world, x, y, z);
        for (double[] o : starOffsets) {
          spawnStar(world, x + o[0], y + o[1], z + o[2]);
        }
      }
      // This runs on every call that has coordinates, not only when the star roll passes.
      applyEffectInEnd(world, x, y, z);
    }

    // This passes about one call in 222. Every player in world.field_73010_i then gets a sound and
    // nine stars in a 3x3 grid one block apart, 25 blocks above them.
    if (Math.random() <= 0.0045 && !world.field_72995_K) {
      List<EntityPlayer> players = world.field_73010_i;
      for (EntityPlayer player : players) {
        playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);

        double px = player.field_70165_t;
        double py = player.field_70163_u + 25;
        double pz = player.field_70161_v;

        double[][] offsets = {
            { 0, 0, 0 },
            { 1, 0, 0 }, { -1, 0, 0 }, { 0, 0, 1 }, { 0, 0, -1 },
            { 1, 0, 1 }, { -1, 0, 1 }, { 1, 0, -1 }, { -1, 0, -1 }
        };

        for (double[] o : offsets) {
          spawnStar(world, px + o[0], py + o[1], pz + o[2]);
        }
      }
    }

    // About one call in 364 drops a single meteor 30 blocks above each player.
    if (Math.random() <= 0.00275 && !world.field_72995_K) {
      List<EntityPlayer> players = world.field_73010_i;
      for (EntityPlayer player : players) {
        playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);
        spawnMeteor(world, player.field_70165_t, player.field_70163_u + 30, player.field_70161_v);
      }
    }

    // This runs only in dimension 1. Each player gets six meteors, each placed within ±20 blocks
    // on both horizontal axes and 32 to 92 blocks above. Their middle field falls between -2.0 and
    // -3.2.
    if (world.field_73011_w.getDimension() == 1 && Math.random() <= 0.00125 && !world.field_72995_K) {
      for (EntityPlayer player : world.field_73010_i) {
        playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);
        for (int i = 0; i < 6; i++) {
          EntityMeteor.EntityCustom meteor = new EntityMeteor.EntityCustom(world);
          meteor.func_70012_b(player.field_70165_t + (Math.random() - 0.5) * 40.0, player.field_70163_u + 32.0 + Math.random() * 60.0,
              player.field_70161_v + (Math.random() - 0.5) * 40.0, 0F, 0F);
          meteor.field_70159_w = 0;
          meteor.field_70181_x = -2.0 - Math.random() * 1.2;
          meteor.field_70179_y = 0;
          meteor.field_70133_I = true;
          meteor.field_70160_al = true;
          world.func_72838_d(meteor);
        }
      }
    }
  }
}
