/*
 * Keeps a short history of positions for each player on the client. startTrail marks a UUID as
 * active and gives it a list. On each client tick, every active player gets one new point, and the
 * list keeps only the newest 20. Recording stops when the player is not found or when
 * field_70122_E is true. Points stay in the map after stopping and are read through
 * getPlayerTrails.
 */
package net.mcreator.teknology.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientTickHandler {
    // Trail points per player
    private static final Map<UUID, List<Vec3d>> playerTrails = new HashMap<>();
    private static final Set<UUID> activeTrails = new HashSet<>();

    private static final int maxTrailLength = 20;

    /**
     * Returns the live map itself, so callers see the lists change as ticks add to them.
     */
    public static Map<UUID, List<Vec3d>> getPlayerTrails() {
        return playerTrails;
    }

    // Starts recording the trail of the given player
    public static void startTrail(UUID playerUUID) {
        activeTrails.add(playerUUID);
        if (!playerTrails.containsKey(playerUUID)) {
            playerTrails.put(playerUUID, new ArrayList<>());
        }
    }

    public static void stopTrail(UUID playerUUID) {
        activeTrails.remove(playerUUID);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) {
            return;
        }

        // Loops over a copy because stopTrail removes from activeTrails inside the loop; iterating
        // the set directly would throw ConcurrentModificationException.
        for (UUID uuid : new HashSet<>(activeTrails)) {
            EntityPlayer player = mc.field_71441_e.func_152378_a(uuid);
            if (player == null) {
                stopTrail(uuid);
                continue;
            }

            List<Vec3d> trail = playerTrails.computeIfAbsent(uuid, k -> new ArrayList<>());

            trail.add(new Vec3d(player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v));

            // With 20 points already stored, the 21st add drops index 0, so the list stays ordered
            // from oldest to newest.
            if (trail.size() > maxTrailLength) {
                trail.remove(0);
            }

            if (player.field_70122_E) {
                stopTrail(uuid);
            }
        }
    }
}
