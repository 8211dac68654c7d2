package net.mcreator.teknology.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class SimpleScheduler {
	// tasks scheduled since the last tick (also from inside a running task); joined at the next server tick's end
	private static final ConcurrentLinkedQueue<ScheduledTask> incoming = new ConcurrentLinkedQueue<>();
	private static final List<ScheduledTask> tasks = new ArrayList<>();

	public static void schedule(int delayTicks, Runnable task) {
		if (task == null)
			return;
		incoming.add(new ScheduledTask(Math.max(delayTicks, 0), task));
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		// counted from this tick on, as the project's own delay queues (handlers/DelayedSlashTaskHandler) count
		ScheduledTask added;
		while ((added = incoming.poll()) != null)
			tasks.add(added);
		List<ScheduledTask> due = new ArrayList<>();
		Iterator<ScheduledTask> iterator = tasks.iterator();
		while (iterator.hasNext()) {
			ScheduledTask task = iterator.next();
			task.ticksLeft--;
			if (task.ticksLeft <= 0) {
				due.add(task);
				iterator.remove();
			}
		}
		for (ScheduledTask task : due) {
			try {
				task.task.run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static class ScheduledTask {
		int ticksLeft;
		final Runnable task;

		ScheduledTask(int ticksLeft, Runnable task) {
			this.ticksLeft = ticksLeft;
			this.task = task;
		}
	}
}
