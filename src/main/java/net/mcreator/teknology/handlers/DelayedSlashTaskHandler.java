/*
 * Queues delayed cursed-slash projectiles and fires them at server tick ends. schedule appends a
 * task holding the world, the player and a countdown. Each END-phase tick decrements every task,
 * and any task reaching zero fires and is removed. The class has only a static handler and no
 * registration method here. Ticks reach it only after some other code registers the class on the
 * event bus.
 */
package net.mcreator.teknology.handlers;

import java.util.Iterator;
import java.util.LinkedList;

import net.mcreator.teknology.entity.EntityCursedSlash;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketAnimation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class DelayedSlashTaskHandler {
    /**
     * The task list is shared by every caller of schedule and by the tick handler.
     */
    private static final LinkedList<DelayedSlashTask> tasks = new LinkedList<>();

    /**
     * Any delay of 1 or less fires on the first tick end after scheduling.
     */
    public static void schedule(World world, EntityPlayer player, int delayTicks) {
        tasks.add(new DelayedSlashTask(world, player, delayTicks));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Iterator<DelayedSlashTask> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                DelayedSlashTask task = iterator.next();
                task.ticksLeft--;
                // Removal goes through the iterator so the list can be changed while it is being
                // walked.
                if (task.ticksLeft <= 0) {
                    task.execute();
                    iterator.remove();
                }
            }
        }
    }

    private static class DelayedSlashTask {
        World world;
        EntityPlayer player;
        int ticksLeft;

        public DelayedSlashTask(World world, EntityPlayer player, int ticksLeft) {
            this.world = world;
            this.player = player;
            this.ticksLeft = ticksLeft;
        }

        public void execute() {
            // A null player or a world with field_72995_K set skips the shot, but the task is
            // still removed.
            if (!world.field_72995_K && player != null) {
                if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketAnimation(player, 0));
                }
                EntityCursedSlash projectile = new EntityCursedSlash(world, player);
                // The projectile starts at the player's position, raised by func_70047_e.
                projectile.func_70107_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
                Vec3d lookVec = player.func_70040_Z();
                // The velocity is set directly to the look vector's components, so the projectile
                // flies along the player's view.
                projectile.func_70016_h(lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c);
                world.func_72838_d(projectile);
            }
        }
    }
}
