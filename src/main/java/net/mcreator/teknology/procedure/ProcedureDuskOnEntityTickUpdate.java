/*
 * Gives a living entity a rare chance each call to gain three effects, and a rarer, independent
 * chance to hit nearby players with five effects and play a sound. executeProcedure needs "entity"
 * and "world" in the dependency map and returns early without either. Both rolls are separate, so
 * both blocks can fire in the same call. Every effect is added only when func_70644_a returns
 * false for that same effect on that target, so an active effect keeps its remaining time and
 * level.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskOnEntityTickUpdate extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskOnEntityTickUpdate(ElementsTeknologyMod instance) {
		super(instance, 1112);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
    if (dependencies.get("entity") == null || dependencies.get("world") == null)
      return;
    Entity entity = (Entity) dependencies.get("entity");
    World world = (World) dependencies.get("world");

    if (entity instanceof EntityLivingBase) {
      EntityLivingBase e = (EntityLivingBase) entity;
      // Roughly one call in a thousand passes. The three effects then last 100, 150 and 150 ticks,
      // and amplifier 2 means level III.
      if (Math.random() <= 0.001) {
        if (!e.func_70644_a(MobEffects.field_188423_x)) {
          e.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));
        }
        if (!e.func_70644_a(MobEffects.field_76421_d)) {
          e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 150, 2, false, false));
        }
        if (!e.func_70644_a(MobEffects.field_76419_f)) {
          e.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 150, 2, false, false));
        }
      }
    }

    // This is a separate roll of 0.0005, about one call in two thousand. The instanceof check
    // repeats the first block's guard, so non-living entities never trigger it.
    if (Math.random() <= 0.0005 && entity instanceof EntityLivingBase) {

      // BlockPos rounds each coordinate down, e.g. x=5.7 gives 5, so the box below runs from -5 to
      // 15 on that axis.
      BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

      AxisAlignedBB box = new AxisAlignedBB(
          pos.func_177958_n() - 10, pos.func_177956_o() - 10, pos.func_177952_p() - 10,
          pos.func_177958_n() + 10, pos.func_177956_o() + 10, pos.func_177952_p() + 10);

      // Only players are collected, so other mobs inside the 20-block cube are untouched.
      List<EntityPlayer> playersHit = world.func_72872_a(EntityPlayer.class, box);

      // Each player gets up to five effects for 80 ticks, two at amplifier 0 and three at
      // amplifier 5 (level VI).
      for (EntityPlayer player : playersHit) {
        if (!player.func_70644_a(MobEffects.field_76440_q)) {
          player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 80, 0, false, false));
        }
        if (!player.func_70644_a(MobEffects.field_76437_t)) {
          player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 80, 5, false, false));
        }
        if (!player.func_70644_a(MobEffects.field_76421_d)) {
          player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 5, false, false));
        }
        if (!player.func_70644_a(MobEffects.field_76419_f)) {
          player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 80, 5, false, false));
        }
        if (!player.func_70644_a(MobEffects.field_76429_m)) {
          player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 80, 0, false, false));
        }
      }

      // The sound plays once per trigger at the entity's exact position, with volume 5 and pitch
      // 1, even when no player was in the box.
      world.func_184148_a((EntityPlayer) null,
          entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
          (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.breath")),
          SoundCategory.NEUTRAL, 5.0F, 1.0F);
    }
  }
}
