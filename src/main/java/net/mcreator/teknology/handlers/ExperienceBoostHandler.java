/*
 * Raises the value of each experience orb a player picks up, by 25% per "experience_pieces" count
 * stored in the player's entity data.
 */
package net.mcreator.teknology.handlers;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ExperienceBoostHandler {
    @SubscribeEvent
    public static void onXpPickup(PlayerPickupXpEvent event) {
        EntityPlayer player = event.getEntityPlayer();

        // Only the server changes orb values, so the bonus is applied once.
        if (player.field_70170_p.field_72995_K) return;

        // 检查玩家是否拥有经验碎片
        int pieces = player.getEntityData().func_74762_e("experience_pieces");
        if (pieces > 0) {
            EntityXPOrb orb = event.getOrb();
            // 每个碎片增加25%经验
            double multiplier = 1.0 + (pieces * 0.25);
            // For 3 pieces the multiplier is 1.75, so an orb worth 5 becomes ceil(8.75) = 9.
            orb.field_70530_e = (int) Math.ceil(orb.field_70530_e * multiplier);
        }
    }
}
