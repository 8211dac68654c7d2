/*
 * When a living entity without the freeze effect drops to a tenth of its maximum health or less,
 * this procedure trades a reward disc to each qualifying player within 100 blocks of the given
 * coordinates. It also applies long effects to the entity and short effects to nearby players,
 * runs sound and chat commands, and clears weather. While the cutscene effect lasts, it randomly
 * spawns lightning, blazes and falling spectral arrows around the entity. It records each blaze's
 * UUID in the entity's data under "spawnedBlazeUUIDs". Once cutscene has expired but true sight
 * remains, it removes those blazes and every spectral arrow, and then removes the entity.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemGiftedMusicDisc;
import net.mcreator.teknology.item.ItemIMissTheQuiet;
import net.mcreator.teknology.potion.PotionCutscene;
import net.mcreator.teknology.potion.PotionFreeze;
import net.mcreator.teknology.potion.PotionGlitched;
import net.mcreator.teknology.potion.PotionTrueSight;
import net.mcreator.teknology.potion.PotionTrueSlowness;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySpectralArrow;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskFirstOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskFirstOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 741);
	}

	/**
	 * Runs a command through an anonymous sender that passes every permission check and reports
	 * the given block as its position, so commands resolve relative to x, y, z.
	 */
	private static void runCommand(World world, int posX, int posY, int posZ, String command) {
    // The command manager is taken from the world's server, so nothing runs on the client side or
    // when no server is attached.
    if (world.field_72995_K || world.func_73046_m() == null) return;
    ICommandSender sender = new ICommandSender() {
        @Override
        public String func_70005_c_() { return ""; }
        @Override
        public boolean func_70003_b(int permLevel, String commandName) { return true; }
        @Override
        public World func_130014_f_() { return world; }
        @Override
        public MinecraftServer func_184102_h() { return world.func_73046_m(); }
        @Override
        public boolean func_174792_t_() { return false; }
        @Override
        public net.minecraft.util.math.BlockPos func_180425_c() { return new net.minecraft.util.math.BlockPos(posX, posY, posZ); }
        @Override
        public Vec3d func_174791_d() { return new Vec3d(posX, posY, posZ); }
    };
    world.func_73046_m().func_71187_D().func_71556_a(sender, command);
}



	/**
	 * Expects the keys entity, x, y, z and world, with x, y and z stored as Integer values, since
	 * the casts unbox them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
  // If any dependency is missing, the procedure logs the error and does nothing else this call.
  if (dependencies.get("entity") == null || dependencies.get("x") == null || dependencies.get("y") == null
      || dependencies.get("z") == null || dependencies.get("world") == null) {
    System.err.println("Failed to load dependencies for procedure DuskFirstOnEntityTickUpdate!");
    return;
  }
  Entity entity = (Entity) dependencies.get("entity");
  int x = (int) dependencies.get("x");
  int y = (int) dependencies.get("y");
  int z = (int) dependencies.get("z");
  World world = (World) dependencies.get("world");

  // Used both as a radius, compared squared (10000) against distances, and as the width of random
  // spreads, where (random - 0.5) * 100 gives offsets from -50 to 50.
  double range = 100;

  // This branch itself applies freeze for 9000 ticks, so it cannot fire again on later ticks while
  // that effect lasts.
  if (entity instanceof EntityLivingBase && !((EntityLivingBase) entity).func_70644_a(PotionFreeze.potion)) {
    // For example, with a maximum of 200 health, this triggers at 20 or below.
    if (((EntityLivingBase) entity).func_110143_aJ() <= ((EntityLivingBase) entity).func_110138_aP() / 10f) {

      EntityLivingBase darkFentity = (EntityLivingBase) entity;

      List<EntityPlayer> nearbyEntities = world.field_73010_i;
      for (Entity nearby : nearbyEntities) {
        if (!(nearby instanceof EntityPlayer))
          continue;

        EntityPlayer player = (EntityPlayer) nearby;

        // Distance is measured from the procedure's x, y, z, not from the entity's current
        // position.
        if (player.func_70092_e(x, y, z) > range * range)
          continue;

        // a removal count of 0 only counts the lapis; exactly eight are taken below
        int lapisCount = player.field_71071_by.func_174925_a(Items.field_151100_aR, 4, 0, null);
        // Checks whether the player holds the gifted disc.
        boolean hadGiftedDisc = player.field_71071_by.func_70431_c(new ItemStack(ItemGiftedMusicDisc.block));

        // Both conditions are required; lapis may be split across stacks, such as 5 + 3.
        if (lapisCount >= 8 && hadGiftedDisc) {
          int toRemove = 8;

          // Takes lapis slot by slot until eight are gone; with stacks of 5 and 6, it takes 5 from
          // the first, leaving 3 to take from the second, then stops.
          for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack s = player.field_71071_by.func_70301_a(i);
            if (s != null && s.func_77973_b() == Items.field_151100_aR && s.func_77960_j() == 4) {
              int remove = Math.min(s.func_190916_E(), toRemove);
              s.func_190918_g(remove);
              toRemove -= remove;
              if (toRemove <= 0) break;
            }
          }

          // Metadata -1 matches any damage value, and a maximum count of 1 removes a single disc.
          player.field_71071_by.func_174925_a(ItemGiftedMusicDisc.block, -1, 1, null);

          player.field_71071_by.func_70441_a(new ItemStack(ItemIMissTheQuiet.block));
        }
      }

      // 1200 ticks is one minute; the 9000-tick freeze and true sight outlast cutscene by 7800
      // ticks, which opens the window for the cleanup branch below.
      darkFentity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1200, 10, false, false));
      darkFentity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1200, 10, false, false));

      darkFentity.func_70690_d(new PotionEffect(PotionCutscene.potion, 1200, 10, false, false));
      darkFentity.func_70690_d(new PotionEffect(PotionFreeze.potion, 9000, 10, false, false));
      darkFentity.func_70690_d(new PotionEffect(PotionTrueSight.potion, 9000, 10, false, false));

      // Applies effects to every player in range, with particles shown; the true slowness effect
      // lasts only 40 ticks, or two seconds.
      for (Entity nearby : world.field_73010_i) {
        if (nearby.func_70092_e(x, y, z) > range * range)
          continue;

        if (nearby instanceof EntityLivingBase) {
          ((EntityLivingBase) nearby).func_70690_d(new PotionEffect(PotionGlitched.potion, 1200, 0, false, true));
          ((EntityLivingBase) nearby).func_70690_d(new PotionEffect(PotionTrueSlowness.potion, 40, 0, false, true));
          ((EntityLivingBase) nearby).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 1200, 0, false, true));
        }
      }

      // Stops current music before the conclusion track starts for all players, then posts two
      // chat lines.
      runCommand(world, x, y, z,
          "/stopsound @e music");

      runCommand(world, x, y, z,
          "/playsound teknology:conclusion music @a ~ ~ ~ 100 1");

      runCommand(world, x, y, z,
          "/tellraw @a {\"text\":\"<Dusk> Well... I tried.\",\"color\":\"red\"}");
      runCommand(world, x, y, z,
          "/tellraw @a {\"text\":\"<Dusk> So you know what? Let's see if THIS will change your mind.\",\"color\":\"red\"}");

      // Changes world info only on the server: turns both weather flags off and zeroes their
      // timers.
      if (!world.field_72995_K) {
        world.func_72912_H().func_76084_b(false);
        world.func_72912_H().func_76080_g(0);
        world.func_72912_H().func_76069_a(false);
        world.func_72912_H().func_76090_f(0);
      }
    }
  }

  // Evaluated after the block above, so the tick that just applied the effects already starts the
  // cutscene branch.
  boolean hasCutscene = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(PotionCutscene.potion);
  boolean hasTrueSight = entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(PotionTrueSight.potion);

  if (hasCutscene) {

    // Each tick has about a 20% chance of lightning within 50 blocks horizontally and 0 to 3
    // blocks up.
    if (Math.random() <= 0.2) {
      world.func_72942_c(new EntityLightningBolt(world,
          entity.field_70165_t + (Math.random() - 0.5) * range,
          entity.field_70163_u + Math.random() * 3,
          entity.field_70161_v + (Math.random() - 0.5) * range,
          false));
    }

    // Blazes spawn only on the server, so their UUIDs match real entities for the later cleanup.
    if (Math.random() <= 0.2 && !world.field_72995_K) {
      EntityBlaze blaze = new EntityBlaze(world);
      blaze.func_70012_b(
          entity.field_70165_t + (Math.random() - 0.5) * range,
          entity.field_70163_u + Math.random() * 5,
          entity.field_70161_v + (Math.random() - 0.5) * range,
          world.field_73012_v.nextFloat() * 360F, 0F);
      world.func_72838_d(blaze);

      // Creates the list on first use; each later spawn appends one UUID string.
      if (!entity.getEntityData().func_74764_b("spawnedBlazeUUIDs")) {
        entity.getEntityData().func_74782_a("spawnedBlazeUUIDs", new NBTTagList());
      }
      NBTTagList list = (NBTTagList) entity.getEntityData().func_74781_a("spawnedBlazeUUIDs");
      list.func_74742_a(new NBTTagString(blaze.func_110124_au().toString()));
      entity.getEntityData().func_74782_a("spawnedBlazeUUIDs", list);
    }

    // Each tick has a 50% chance to place an arrow 32 blocks above a random nearby spot, facing a
    // random yaw.
    if (Math.random() <= 0.5 && !world.field_72995_K) {
      EntitySpectralArrow arrow = new EntitySpectralArrow(world);
      arrow.func_70012_b(
          entity.field_70165_t + (Math.random() - 0.5) * range,
          entity.field_70163_u + 32,
          entity.field_70161_v + (Math.random() - 0.5) * range,
          world.field_73012_v.nextFloat() * 360F, 0F);
      world.func_72838_d(arrow);
    }
  }

  // Runs roughly between tick 1200 and tick 9000 after the trigger, when cutscene has ended but
  // true sight remains.
  if (!hasCutscene && hasTrueSight) {

    if (entity.getEntityData().func_74764_b("spawnedBlazeUUIDs")) {
      NBTTagList list = (NBTTagList) entity.getEntityData().func_74781_a("spawnedBlazeUUIDs");
      // A malformed entry throws while parsing and is skipped; for valid entries, only the first
      // loaded entity with that UUID is removed.
      for (int i = 0; i < list.func_74745_c(); i++) {
        try {
          UUID id = UUID.fromString(list.func_150307_f(i));
          for (Entity e : world.field_72996_f) {
            if (e.func_110124_au().equals(id)) {
              world.func_72900_e(e);
              break;
            }
          }
        } catch (Exception ignored) {
        }
      }

      // Removes every spectral arrow loaded in the world, not only the ones this procedure
      // spawned.
      List<Entity> entities = world.field_72996_f;
      for (Entity e : entities) {
        if (e instanceof EntitySpectralArrow) {
          world.func_72900_e(e);
        }
      }

      runCommand(world, x, y, z,
          "/tellraw @a {\"text\":\"Dusk has fled...\",\"color\":\"gray\"}");
    }
    // Runs even when no blaze list exists, so the entity leaves whether or not the message above
    // was sent.
    entity.field_70170_p.func_72900_e(entity);
  }

  // Independent of any phase, a 0.1% chance per tick gives lightning about once every 1000 ticks
  // on average.
  if (Math.random() <= 0.001) {
    world.func_72942_c(new EntityLightningBolt(world,
        entity.field_70165_t + (Math.random() - 0.5) * range,
        entity.field_70163_u + Math.random() * 2,
        entity.field_70161_v + (Math.random() - 0.5) * range,
        false));
  }

  // A 0.25% chance per tick applies three short effects, lasting 100 or 150 ticks.
  if (Math.random() <= 0.0025 && entity instanceof EntityLivingBase) {
    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));
    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 150, 2, false, false));
    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 150, 2, false, false));
  }
}
}
