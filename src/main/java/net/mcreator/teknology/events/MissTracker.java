/*
 * Counts player-shot arrows that hit no entity, keeping the tally in the player's getEntityData
 * compound under missCount. Reaching 256 gives one ItemBigMisser item. The class does not register
 * itself on the event bus.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemBigMisser;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MissTracker {

    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getEntity() instanceof net.minecraft.entity.projectile.EntityArrow)) return;

        net.minecraft.entity.projectile.EntityArrow arrow = (net.minecraft.entity.projectile.EntityArrow) event.getEntity();

        if (arrow.field_70250_c instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) arrow.field_70250_c;

            // A null field_72308_g on the ray-trace result counts as a miss, and the stored count
            // is raised by one and written back.
            if (event.getRayTraceResult().field_72308_g == null) {

                NBTTagCompound data = player.getEntityData();
                int missCount = data.func_74762_e("missCount") + 1;
                data.func_74768_a("missCount", missCount);

                // At 256 the counter is reset to 0 before the reward is made. If func_70441_a
                // returns false, the stack is passed to func_71019_a instead.
                if (missCount >= 256) {
                    data.func_74768_a("missCount", 0);
                    ItemStack reward = new ItemStack(ItemBigMisser.block);
                    if (!player.field_71071_by.func_70441_a(reward)) {
                        player.func_71019_a(reward, false);
                    }
                }
            }
        }
    }
}
