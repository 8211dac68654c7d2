/*
 * Runs several independent random events each time executeProcedure is called with an entity, its
 * world and integer coordinates, and returns at once if any of those five entries is missing. Each
 * event rolls its own Math.random() value, so one call can fire several events or none. The events
 * ring the entity with eight lightning bolts, spawn four blazes around it, strike lightning at
 * nearby players and move the entity to a random spot on the ground, put effects on players inside
 * a box, and put effects on the entity itself. The x, y and z values are read, but every position
 * is taken from the entity's own fields.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag public class ProcedureDusk2OnEntityTickUpdate extends ElementsTeknologyMod.ModElement{public ProcedureDusk2OnEntityTickUpdate(ElementsTeknologyMod instance){super(instance,597);}
/**
 * With a 0.0025 chance per call, eight bolts land 32 blocks out at the entity's height: offsets
 * (±32, 0) and (0, ±32) along the axes, and (±32, ±32) on the four diagonals.
 */
public static void executeProcedure(Map<String,Object> dependencies){if(dependencies.get("entity")==null||dependencies.get("x")==null||dependencies.get("y")==null||dependencies.get("z")==null||dependencies.get("world")==null)return;Entity entity=(Entity)dependencies.get("entity");int x=(int)dependencies.get("x");int y=(int)dependencies.get("y");int z=(int)dependencies.get("z");World world=(World)dependencies.get("world");if(Math.random()<=0.0025){world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t+32.0,(double)entity.field_70163_u,entity.field_70161_v,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t-32.0,(double)entity.field_70163_u,entity.field_70161_v,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t,(double)entity.field_70163_u,entity.field_70161_v+32.0,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t,(double)entity.field_70163_u,entity.field_70161_v-32.0,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t+32.0,(double)entity.field_70163_u,entity.field_70161_v+32.0,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t-32.0,(double)entity.field_70163_u,entity.field_70161_v+32.0,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t+32.0,(double)entity.field_70163_u,entity.field_70161_v-32.0,false));world.func_72942_c(new EntityLightningBolt(world,entity.field_70165_t-32.0,(double)entity.field_70163_u,entity.field_70161_v-32.0,false));}
// Spawn Blazes around the entity
if (Math.random() <= 0.00075) {
    if (!world.field_72995_K) {
        // Define all 4 corner offsets
        int offset = 9; // distance from the entity
        // The same two-value array feeds both loops, which gives the pairs (9,9), (9,-9), (-9,9)
        // and (-9,-9). That is exactly four blazes, each one block above the entity, with a yaw
        // from nextFloat()*360 and a pitch of 0.
        int[] offsets = {offset, -offset};

        // Loop over X and Z offsets to cover 4 corners
        for (int dx : offsets) {
            for (int dz : offsets) {
                Entity blaze = new EntityBlaze(world);
                blaze.func_70012_b(entity.field_70165_t + dx, entity.field_70163_u + 1, entity.field_70161_v + dz, world.field_73012_v.nextFloat() * 360F, 0F);
                world.func_72838_d(blaze);
            }
        }
    }
}

		// Lightning Yeet
if (Math.random() <= 0.0025 && entity instanceof EntityLivingBase) {
    // Both the player strikes and the teleport run only when field_72995_K is false. The 0.0025
    // roll and the instanceof check must pass first.
    if (!world.field_72995_K) {
        // Lightning at players
        BlockPos center = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
		double radius = 15.0;
        // The box is the single block at center grown by 15 on every axis, so any player within 15
        // blocks on each axis gets a bolt at their exact position.
        List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class,
                new AxisAlignedBB(center).func_186662_g(radius));

        for (EntityPlayer player : players) {
            world.func_72942_c(new EntityLightningBolt(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, false));
        }

        // Teleportation Code
        double maxDistance = 20.0;
        // nextDouble()*2-1 lies in [-1, 1), so dx and dz each fall in [-20, 20). For example, a
        // roll of 0.75 gives 0.5*20 = 10 blocks.
        double dx = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;
        double dz = (world.field_73012_v.nextDouble() * 2 - 1) * maxDistance;

        double newX = entity.field_70165_t + dx;
        double newZ = entity.field_70161_v + dz;
        // newY keeps the entity's current height if the downward scan below finds no matching
        // block.
        double newY = entity.field_70163_u;

        // Find ground Y level above a solid block
        for (BlockPos checkPos = new BlockPos(newX, entity.field_70163_u + 10, newZ);
             checkPos.func_177956_o() > 0;
             checkPos = checkPos.func_177977_b()) {
            // The scan starts 10 blocks above the entity and steps down while Y is above 0. It
            // stops at the first block that is not solid and rests on a solid one, and the entity
            // lands at that block's Y, so it can end up on ground higher than where it stood.
            if (!world.func_180495_p(checkPos).func_185904_a().func_76220_a() &&
                world.func_180495_p(checkPos.func_177977_b()).func_185904_a().func_76220_a()) {
                newY = checkPos.func_177956_o();
                break;
            }
        }

        entity.func_70634_a(newX, newY, newZ);
        // The sound reads the entity's position after the teleport, so it plays at the arrival
        // spot.
        world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0F, 1.0F);
    }
}

	if (Math.random() <= 0.0005 && entity instanceof EntityLivingBase) {
        BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        // The box spans ±10 around the entity's block position on every axis. Unlike the event
        // above, this one does not check field_72995_K.
        AxisAlignedBB box = new AxisAlignedBB(
            pos.func_177958_n() - 10, pos.func_177956_o() - 10, pos.func_177952_p() - 10,
            pos.func_177958_n() + 10, pos.func_177956_o() + 10, pos.func_177952_p() + 10
        );

        List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, box);
        for (EntityPlayer player : players) {
            // Each effect lasts 80 ticks, which is 4 seconds. An amplifier of 29 means level 30,
            // because amplifiers count from 0.
            player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 80, 0, false, false));  // Blindness I
            player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 80, 29, false, false)); // Weakness 30
            player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 29, false, false)); // Slowness 30
            player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 80, 29, false, false)); // Mining Fatigue 30
            player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 80, 0, false, false)); // Resistance I
        }

        // Play player breathing sound
        world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.breath")), SoundCategory.NEUTRAL, 5.0F, 1.0F);
}
	// With a 0.00275 chance per call, this event touches only the entity itself, which is cast
	// only after the instanceof check passes.
	if (Math.random() <= 0.00275 && entity instanceof EntityLivingBase) {
    EntityLivingBase e = (EntityLivingBase) entity;

    // Give Glowing for 5 seconds (100 ticks)
    e.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0, false, false));

    // Give Slowness III for 7.5 seconds (150 ticks)
    e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 150, 2, false, false));

    }
}

}
