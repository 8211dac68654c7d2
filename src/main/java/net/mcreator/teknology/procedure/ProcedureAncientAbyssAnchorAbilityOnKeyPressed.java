/*
 * Handles a key-press ability: a living entity holding ItemAncientAbyssAnchor.block in the stack
 * from func_184614_ca fires a custom arrow, with a 600-tick per-player cooldown kept in a static
 * map. When field_72995_K is false the cooldown is checked and, if it has passed, the arrow is
 * spawned with a sound; otherwise, for a player, a background thread spins the player's yaw
 * through a full turn. A refused use plays a separate cooldown sound and shows a message, then
 * returns before any arrow is made.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemAncientAbyssAnchor;
import net.mcreator.teknology.item.ItemMarkedSpamForTesting;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAncientAbyssAnchorAbilityOnKeyPressed extends ElementsTeknologyMod.ModElement {
	public ProcedureAncientAbyssAnchorAbilityOnKeyPressed(ElementsTeknologyMod instance) {
		super(instance, 838);
	}
    
   /**
    * Shared by every player and world; maps a player UUID to the world time of the last accepted
    * use. As a WeakHashMap, an entry lasts only while its key object is strongly reachable
    * elsewhere, and a lost entry counts as never used.
    */
   private static final WeakHashMap<UUID, Long> cooldownMap = new WeakHashMap<>();

	public static void executeProcedure(Map<String, Object> dependencies) {
    // Both keys are checked before casting, so a missing dependency logs and returns rather than
    // throwing.
    if (dependencies.get("entity") == null || dependencies.get("world") == null) {
        System.err.println("Failed to load dependency entity or world for procedure AncientAbyssAnchorAbilityOnKeyPressed!");
        return;
    }
    
    Entity entity = (Entity) dependencies.get("entity");
    World world = (World) dependencies.get("world");
    
    if (!(entity instanceof EntityLivingBase)) return;
    EntityLivingBase shooter = (EntityLivingBase) entity;
    
    ItemStack heldItem = shooter.func_184614_ca();
    
    if (heldItem != null && heldItem.func_77973_b() == ItemAncientAbyssAnchor.block) {
        // Check cooldown only for players
        if (!world.field_72995_K && shooter instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shooter;
            UUID uuid = player.func_110124_au();
            long currentTime = world.func_82737_E();
            // The default of -600 lets a first use pass even at world time 0, since 0 - (-600) =
            // 600 is not below 600.
            long lastUse = cooldownMap.getOrDefault(uuid, -600L);
            
            // Example: last use at 1000 and now 1400 gives 400 < 600, so the use is refused; at
            // 1600 the gap is 600 and it passes. Non-player shooters never reach this check, so
            // they have no cooldown.
            if (currentTime - lastUse < 600) {
                // Play cooldown sound
                world.func_184148_a(null, shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v,
                        (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancient_abyss_anchor_ability_cd")),
                        SoundCategory.PLAYERS, 1.0F, 1.0F);
                
                // Send cooldown message
                player.func_146105_b(new TextComponentString("Ability on cooldown!"), true);
                return;
            }
            
            // Update cooldown
            cooldownMap.put(uuid, currentTime);
        }
        
        // Fire the ability projectile on the server
        if (!world.field_72995_K) {
            // Non-player living shooters skip the cooldown block and reach here on every call.
            ItemMarkedSpamForTesting.EntityArrowCustom entityarrow = 
                new ItemMarkedSpamForTesting.EntityArrowCustom(world, shooter);
            
            // func_70040_Z is called once per component; the three values form the shooter's
            // direction, with 2.0F and 0F as the remaining arguments.
            entityarrow.func_70186_c(
                shooter.func_70040_Z().field_72450_a, 
                shooter.func_70040_Z().field_72448_b, 
                shooter.func_70040_Z().field_72449_c, 
                2.0F, 
                0F
            );
            
            entityarrow.func_174810_b(true);
            entityarrow.func_70243_d(false);
            entityarrow.func_70239_b(8);
            entityarrow.func_70240_a(0);
            // DISALLOWED keeps the fired arrow from being picked up as an item.
            entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
            
            world.func_72838_d(entityarrow);
            
            // Ability use sound
            world.func_184148_a(null, shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v,
                    (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:ancient_abyss_anchor_ability")),
                    SoundCategory.PLAYERS, 1.0F, 1.0F);
        }
        
        // Client-side rotation effect
        else if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            
            final float initialYaw = player.field_70177_z;
            // Eleven steps, i = 0 to 10, each adding 36 degrees after a 25 ms sleep, so the yaw
            // turns a full 360 degrees over about 275 ms and ends where it began modulo 360:
            // starting at 90 it goes 90, 126, … 450 % 360 = 90.
            new Thread(() -> {
                for (int i = 0; i <= 10; i++) {
                    float newYaw = initialYaw + (i * 36);
                    try {
                        // An interrupt only prints the trace; the loop keeps going and still
                        // applies that step.
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Java's % keeps the sign, so a negative starting yaw yields negative values,
                    // e.g. -90 + 36 = -54.
                    final float yaw = newYaw % 360;
                    // The worker only sleeps and computes; each write to the player's yaw fields
                    // is handed to func_152344_a as a task instead of touching the entity from
                    // this thread.
                    Minecraft.func_71410_x().func_152344_a(() -> {
                        player.field_70177_z = yaw;
                        player.field_70126_B = yaw;
                    });
                }
            }).start();
        }
    }
}
}
