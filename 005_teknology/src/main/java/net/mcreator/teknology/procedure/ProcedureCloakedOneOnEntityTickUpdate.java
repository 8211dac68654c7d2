/*
 * Reacts to one tick of a Cloaked One entity, passed in a dependency map with its world and block
 * coordinates, by rolling several independent random events in order: lightning near the
 * coordinates, a one-time second phase at low health, a self-hit that grants Speed, a projectile
 * thrown from the held item, and a short random teleport. The phase change sends chat, sound and
 * effect commands through runCommand, which runs each one as a sender placed at the given
 * coordinates. The later events apply to any EntityLivingBase, while the phase change applies only
 * to EntityCloakedOne.EntityCustom.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityCloakedOne;
import net.mcreator.teknology.item.ItemFunnyScytheSpam;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCloakedOneOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
   public ProcedureCloakedOneOnEntityTickUpdate(ElementsTeknologyMod instance) {
      super(instance, 591);
   }

   public static void executeProcedure(Map<String, Object> dependencies) {
      // If any of the five entries is missing, nothing happens except the error message below. x,
      // y and z must be boxed Integers, because the casts that follow fail on any other number
      // type.
      if (dependencies.get("entity") != null && dependencies.get("world") != null && dependencies.get("x") != null
              && dependencies.get("y") != null && dependencies.get("z") != null) {
         Entity entity = (Entity)dependencies.get("entity");
         int x = (Integer)dependencies.get("x");
         int y = (Integer)dependencies.get("y");
         int z = (Integer)dependencies.get("z");
         World world = (World)dependencies.get("world");
         // About one call in 200 adds a lightning bolt offset by 10 blocks on both x and z from
         // the given position.
         if (Math.random() <= 0.005) {
            world.func_72942_c(new EntityLightningBolt(world, (double)(x + 10), (double)y, (double)(z + 10), false));
         }

         if (entity instanceof EntityCloakedOne.EntityCustom) {
            EntityCloakedOne.EntityCustom entityCustom = (EntityCloakedOne.EntityCustom)entity;
            // The phase flag makes this fire only once. With a maximum health of 500 it triggers
            // at 20 health or less and sets health back to 250.
            if (!entityCustom.isPhaseTwo() && entityCustom.func_110143_aJ() <= entityCustom.func_110138_aP() / 25.0F) {
               entityCustom.func_70606_j(entityCustom.func_110138_aP() / 2.0f);
               entityCustom.setPhaseTwo(true);

               // Apply permanent effects
               entityCustom.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 9999999, 1));
               entityCustom.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 9999999, 0));

               // Phase 2 transition
               runCommand(world, x, y, z, "/stopsound @e music");
               runCommand(world, x, y, z, "/playsound teknology:river_2 music @a ~ ~ ~ 10 1");
               runCommand(world, x, y, z, "/tellraw @e {\"text\":\"<Cloaked One> He only told me to stall you\",\"color\":\"blue\"}");
               runCommand(world, x, y, z, "/tellraw @e {\"text\":\"<Cloaked One> but, if I let you go, I don't know what's going to happen.\",\"color\":\"blue\"}");
               runCommand(world, x, y, z, "/effect @e[r=32] blindness 0 2");
               runCommand(world, x, y, z, "/effect @e[r=32] slowness 10 10");
               runCommand(world, x, y, z, "/effect @e[r=32,type=!teknology:cloaked_one] resistance 5 10");
               runCommand(world, x, y, z, "/effect @e[r=32] teknology:true_slowness 0 10");
            }
         }

         if (entity instanceof EntityLivingBase) {
            EntityLivingBase entityLivingBase = (EntityLivingBase)entity;
            // With Speed amplifier 2 the chance becomes 0.0025 × 1.1 = 0.00275 and the new
            // amplifier 3. Amplifier 3 or higher gives a new amplifier of 4, while the chance
            // keeps growing by 5% per level.
            double chance = 0.0025; // Base 0.25%
            int newAmp = 1;

            // If entity has Speed, increase chance and amplifier
            PotionEffect speedEffect = entityLivingBase.func_70660_b(MobEffects.field_76424_c);
            if (speedEffect != null) {
               int amp = speedEffect.func_76458_c();
               newAmp = Math.min(4, amp + 1); // Speed amplifier + 1, capped at 4
               chance *= (1 + amp * 0.05); // Boost chance more per Speed level
            }

            if (Math.random() <= chance) {
               // The entity deals 16 damage to itself and in exchange gets 300 ticks of the
               // stronger Speed.
               entity.func_70097_a(DamageSource.field_76377_j, 16.0F);
               entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 300, newAmp));
               world.func_184148_a(
                       (EntityPlayer) null,
                       (double)x,
                       (double)y,
                       (double)z,
                       (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:knife_attack")),
                       SoundCategory.NEUTRAL,
                       1.0F,
                       1.0F
               );
            }
         }

         // This uses its own roll, separate from the one above, so both can happen in the same
         // tick.
         if (Math.random() <= 0.001 && entity instanceof EntityLivingBase) {
            EntityLivingBase damned = (EntityLivingBase) entity;
            ItemStack stack = damned.func_184586_b(EnumHand.MAIN_HAND);
            // An empty main hand returns from the whole procedure, so the teleport roll below is
            // also skipped on that tick.
            if (stack.func_190926_b()) return;

            // The sound plays on both sides, but the projectile is created only on the server.
            world.func_184148_a(
                    (EntityPlayer) null,
                    (double) x, (double) y, (double) z,
                    (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ghostblossomthrow")),
                    SoundCategory.NEUTRAL, 1.0F, 1.0F
            );
            if (!world.field_72995_K) {
               ItemFunnyScytheSpam.EntityArrowCustom entityArrow = new ItemFunnyScytheSpam.EntityArrowCustom(world, damned);
               // The projectile is fired along the holder's look vector at speed 2 with zero
               // inaccuracy.
               entityArrow.func_70186_c((double) damned.func_70040_Z().field_72450_a, (double) damned.func_70040_Z().field_72448_b, (double) damned.func_70040_Z().field_72449_c, 2.0F, 0.0F);
               entityArrow.func_174810_b(true);
               entityArrow.func_70243_d(false); // Not critical
               entityArrow.func_70239_b(64.0); // Massive damage
               entityArrow.func_70240_a(0);    // No knockback
               entityArrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
               world.func_72838_d(entityArrow);
               // The held stack is cleared after the throw. For a server player the inventory is
               // also marked changed so the emptied hand is synced.
               damned.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
               if (damned instanceof EntityPlayerMP) ((EntityPlayerMP) damned).field_71071_by.func_70296_d();
            }
         }

         // Teleporting is limited to the server side, with a separate 0.25% roll.
         if (Math.random() <= 0.0025 && entity instanceof EntityLivingBase && !world.field_72995_K) {
            double maxDistance = 20.0; // Max teleport distance in blocks

            // Generate random offset within the max distance
            double offsetX = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
            double offsetZ = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;

            double targetX = entity.field_70165_t + offsetX;
            double targetZ = entity.field_70161_v + offsetZ;
            double targetY = entity.field_70163_u;

            // Try to find a safe Y position to teleport to (avoid going into the ground)
            BlockPos checkPos = new BlockPos(targetX, entity.field_70163_u + 10, targetZ);
            while (checkPos.func_177956_o() > 0) {
               if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a()) {
                  if (world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
                     targetY = checkPos.func_177956_o();
                     break;
                  }
               }
               checkPos = checkPos.func_177977_b();
            }

            // Teleport the entity
            entity.func_70634_a(targetX, targetY, targetZ);

            // Play teleport sound
            world.func_184148_a(
                    (EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                    SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0F, 1.0F
            );
         }
      } else {
         System.err.println("Failed to load dependencies for procedure CloakedOneOnEntityTickUpdate!");
      }
   }

   // Helper method to run commands with dummy sender
   private static void runCommand(World world, int x, int y, int z, String command) {
      if (!world.field_72995_K && world.func_73046_m() != null) {
         MinecraftServer server = world.func_73046_m();
         server.func_71187_D().func_71556_a(new ICommandSender() {
            public String func_70005_c_() {
               return "";
            }

            public boolean func_70003_b(int i, String s) {
               return true;
            }

            public World func_130014_f_() {
               return world;
            }

            public MinecraftServer func_184102_h() { return server; }

            public boolean func_174792_t_() {
               return false;
            }

            public BlockPos func_180425_c() {
               return new BlockPos(x, y, z);
            }

            public Vec3d func_174791_d() {
               return new Vec3d((double)x, (double)y, (double)z);
            }
         }, command);
      }
   }
}
