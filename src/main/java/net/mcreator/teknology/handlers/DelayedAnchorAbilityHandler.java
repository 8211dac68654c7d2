/*
 * Queues delayed arrow shots and fires them from the server tick. schedule appends a task holding
 * the world, the player and a tick countdown. Once register has put the class on the Forge bus,
 * each server tick end decrements every task. Each task that reaches zero fires once and is
 * dropped. Firing happens only when the world's field_72995_K flag is false. It sends an animation
 * packet to the shooter, then spawns a non-pickup custom arrow along the player's look vector.
 */
package net.mcreator.teknology.handlers;

import java.util.Iterator;
import java.util.LinkedList;

import net.mcreator.teknology.item.ItemMarkedSpamForTesting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.network.play.server.SPacketAnimation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class DelayedAnchorAbilityHandler {
	/**
	 * Pending tasks are shared by every caller and are kept in scheduling order.
	 */
	private static final LinkedList<DelayedAnchorAbilityTask> tasks = new LinkedList<>();

	/**
	 * A delay of 1 fires on the next tick end. A delay of 0 or less also fires then, because the
	 * count is decremented before the check.
	 */
	public static void schedule(World world, EntityPlayer player, int delayTicks) {
		tasks.add(new DelayedAnchorAbilityTask(world, player, delayTicks));
	}

	public static void register() {
		MinecraftForge.EVENT_BUS.register(DelayedAnchorAbilityHandler.class);
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements once.
		if (event.phase == TickEvent.Phase.END) {
			Iterator<DelayedAnchorAbilityTask> iterator = tasks.iterator();
			while (iterator.hasNext()) {
				DelayedAnchorAbilityTask task = iterator.next();
				task.ticksLeft--;
				// With delay 3, the count goes 2, 1, 0, and the task fires on the third tick end.
				if (task.ticksLeft <= 0) {
					task.execute();
					iterator.remove();
				}
			}
		}
	}

	private static class DelayedAnchorAbilityTask {
		World world;
		EntityPlayer player;
		int ticksLeft;

		public DelayedAnchorAbilityTask(World world, EntityPlayer player, int ticksLeft) {
			this.world = world;
			this.player = player;
			this.ticksLeft = ticksLeft;
		}

		public void execute() {
			// A null player or a world with field_72995_K set makes the task a no-op, but it is
			// still removed.
			if (!world.field_72995_K && player != null) {
				if (player instanceof EntityPlayerMP) {
					((EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketAnimation(player, 0));
				}
				// The arrow is launched with the player's look-vector components and the arguments
				// 2.0F and 0.0F. It is given the value 8.0 through func_70239_b, and pickup is
				// disallowed.
				ItemMarkedSpamForTesting.EntityArrowCustom entityarrow = new ItemMarkedSpamForTesting.EntityArrowCustom(world, player);
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, 2.0F, 0.0F);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b((double) 8.0);
				entityarrow.func_70240_a(0);
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				world.func_72838_d(entityarrow);
			}
		}
	}
}
