/*
 * Returns a Ghostblossom Reaver to an entity after a delay, or straight away on request.
 * startCooldown stores 200 ticks for the entity in a shared map. The server tick end handler
 * counts each entry down and gives the item once it reaches zero. instantReturn gives the item now
 * and clears any pending entry.
 */
package net.mcreator.teknology.handlers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.item.ItemGhostblossomReaver;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class GhostblossomCooldownHandler {
	private static final Map<EntityLivingBase, Integer> cooldownMap = new HashMap<>();

	public static void startCooldown(EntityLivingBase entity) {
		// A new call replaces any running countdown. Counting 200 down to 0 and then giving takes
		// 201 tick ends.
		cooldownMap.put(entity, 200);
	}

	private static void giveReaver(EntityLivingBase entity) {
		ItemStack stack = new ItemStack(ItemGhostblossomReaver.block);
		// The reaver goes into the active hand if that hand is empty. Otherwise it is dropped at
		// the entity with a 0.0F offset.
		if (entity.func_184586_b(entity.func_184600_cs()).func_190926_b())
			entity.func_184611_a(entity.func_184600_cs(), stack);
		else
			entity.func_70099_a(stack, 0.0F);
	}

	public static void instantReturn(EntityLivingBase entity) {
		if (entity == null)
			return;
		giveReaver(entity);
		// The item is given even when no cooldown was pending. Removing the entry stops the tick
		// handler from giving a second one.
		cooldownMap.remove(entity);
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Iterator<Map.Entry<EntityLivingBase, Integer>> iterator = cooldownMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<EntityLivingBase, Integer> entry = iterator.next();
			EntityLivingBase entity = entry.getKey();
			int ticksLeft = entry.getValue();

			// 移除无效实体
			if (entity == null || entity.field_70128_L) {
				iterator.remove();
				continue;
			}
			if (ticksLeft <= 0) {
				giveReaver(entity);
				iterator.remove();
			} else {
				entry.setValue(ticksLeft - 1);
			}
		}
	}
}
