/*
 * Decides which players earn the World Eater no-hit reward, using the map from player UUID to
 * Boolean that each boss exposes. Hitting a boss enrols the attacker with true. Being hurt within
 * RANGE of a living boss sets that player to false. The server-side death handler then gives an
 * ItemStack of ItemAntimatterTurretRemote.block to each player who is still true and still within
 * RANGE. For example, a player who attacks, then gets hurt, then attacks again stays false,
 * because putIfAbsent never overwrites an existing entry.
 */
package net.mcreator.teknology;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.teknology.entity.EntityWorldEater;
import net.mcreator.teknology.item.ItemAntimatterTurretRemote;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WorldEaterFightHandler {
    /**
     * Used both for the area query around a hurt player and as the maximum player-to-boss distance
     * checked at death.
     */
    private static final double RANGE = 64.0;

    @SubscribeEvent
    public static void onBossAttacked(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof EntityWorldEater.EntityCustom))
            return;
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;

        EntityWorldEater.EntityCustom boss = (EntityWorldEater.EntityCustom) event.getEntityLiving();
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        boss.getNoHitMap().putIfAbsent(player.func_110124_au(), true);
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        List<EntityWorldEater.EntityCustom> bosses = player.field_70170_p.func_72872_a(EntityWorldEater.EntityCustom.class,
                player.func_174813_aQ().func_186662_g(RANGE));
        for (EntityWorldEater.EntityCustom boss : bosses) {
            Map<UUID, Boolean> map = boss.getNoHitMap();
            // The entry is forced to false even for players who never attacked this boss, so
            // bystanders who get hurt nearby gain false entries that stay false for the rest of
            // the fight.
            map.putIfAbsent(player.func_110124_au(), true);
            map.put(player.func_110124_au(), false);
        }
    }


    @SubscribeEvent
    public static void onBossDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityWorldEater.EntityCustom))
            return;

        EntityWorldEater.EntityCustom boss = (EntityWorldEater.EntityCustom) event.getEntityLiving();

        if (boss.field_70170_p.field_72995_K)
            return;

        for (Map.Entry<UUID, Boolean> entry : boss.getNoHitMap().entrySet()) {
            if (!entry.getValue()) continue;

            EntityPlayer player = boss.field_70170_p.func_152378_a(entry.getKey());
            // A null lookup means the player is not in the boss's world, and that player gets
            // nothing; distance is measured at the moment of death.
            if (player != null && player.func_70032_d(boss) < RANGE) {
                player.func_191521_c(new ItemStack(ItemAntimatterTurretRemote.block));
            }
        }
    }
}
