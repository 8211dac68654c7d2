/*
 * Runs when the anchor item is used in the air: it first puts the item on a cooldown, then
 * branches on func_70093_af. When that is true it plays a sound, adds a horizontal push along the
 * entity's yaw and applies four timed effects. When false it plays the same sound, sets
 * field_70181_x to 1.5, applies one effect to the user, and gives every non-player entity in the
 * user's box grown by 10.0 a spectral arrow spawned 10 blocks above it, plus an effect if it is
 * living. Both branches set field_70133_I after changing motion.
 */
package net.mcreator.teknology.procedure;

import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySpectralArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAncientAbyssAnchorRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureAncientAbyssAnchorRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 835);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AncientAbyssAnchorRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure AncientAbyssAnchorRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		
		// Cooldown Logic
		if ((entity instanceof EntityPlayer)) {
			// The cooldown is set on the item taken from the given stack, so it covers every stack
			// of that item: 400 ticks (20 s) when func_70093_af is true, 600 (30 s) otherwise.
			// Non-player entities get no cooldown.
			if (entity.func_70093_af()) {
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 400);
			} else {
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 600);
			}
		}

		// Movement logic
if (entity.func_70093_af()) {
    // Sneaking - push along the facing direction and apply effects
    entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 
        (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2")), 
        SoundCategory.PLAYERS, 1F, 1);
    
    {
        // Added to the current motion, not assigned. Yaw 0 gives X = -sin 0 × 1.2 = 0 and Z = cos
        // 0 × 1.2 = 1.2; yaw 90 gives X = -1.2 and Z ≈ 0.
        double _setval = 1.2; // Knockback strength
        double yawRadians = Math.toRadians(entity.field_70177_z);
        double pushMotionX = -Math.sin(yawRadians) * _setval; 
        double pushMotionZ = Math.cos(yawRadians) * _setval;
        entity.field_70159_w += pushMotionX;
        entity.field_70179_y += pushMotionZ;
    }
    entity.field_70133_I = true;
    
    if (entity instanceof EntityPlayer) {
        ((EntityPlayer) entity).func_184609_a(EnumHand.MAIN_HAND);
    }
    
    if (entity instanceof EntityLivingBase) {
        EntityLivingBase livingEntity = (EntityLivingBase) entity;
        // Each effect lasts 100 ticks (5 s); amplifiers are zero-based, so 1 is level two and 31
        // is level thirty-two.
        livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 1));
        livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 31));
        livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 1));
        livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 100, 0));
    }
} else {
    // Not sneaking - launch upward and slow nearby mobs
    entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 
        (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancientabyssanchorability2")), 
        SoundCategory.PLAYERS, 1F, 1);
    
    {
        double _setval = 1.5;
        // Assigned rather than added, so any prior value of field_70181_x is discarded, unlike the
        // += push in the other branch.
        entity.field_70181_x = _setval;
    }
    entity.field_70133_I = true;
    
    if (entity instanceof EntityPlayer) {
        ((EntityPlayer) entity).func_184609_a(EnumHand.MAIN_HAND);
    }
    
    if (entity instanceof EntityLivingBase) {
        ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, 60, 0));
    }
    
    // The search box is the user's box grown by 10.0 on every side, and the user is passed as the
    // entity to leave out of the result.
    List<Entity> nearbyEntities = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_186662_g(10.0));
    
    for (Entity nearbyEntity : nearbyEntities) {
        // All players are skipped; a non-living entity such as a dropped item still gets an arrow
        // but no effect because of the inner check.
        if (!(nearbyEntity instanceof EntityPlayer)) {
            if (nearbyEntity instanceof EntityLivingBase) {
                ((EntityLivingBase) nearbyEntity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 1));
            }
            
            EntitySpectralArrow arrow = new EntitySpectralArrow(entity.field_70170_p);
            // The arrow is placed 10 blocks above the target and given no velocity here;
            // field_70250_c points to the user so the arrow is attributed to them.
            arrow.func_70107_b(nearbyEntity.field_70165_t, nearbyEntity.field_70163_u + 10.0, nearbyEntity.field_70161_v);
            arrow.field_70250_c = entity;
            entity.field_70170_p.func_72838_d(arrow);
        }
    }
}
	}
	 
	 
}
