// Stand-in for net.minecraft.util (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	public boolean func_185141_a(Item item) {
		return func_185143_a(item, 0F) > 0F;
	}

	public float func_185143_a(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0F;
		float total = c[1] - c[0];
		float left = c[1] - (ticks + partialTicks);
		return total <= 0 ? 0F : Math.max(0F, Math.min(1F, left / total));
	}

	public void func_185144_a() {
		++ticks;
		for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext();)
			if (it.next()[1] <= ticks)
				it.remove();
	}

	/**
	 * A duration of zero or less removes the item's cooldown at once in this stub, whereas
	 * Minecraft stores the entry anyway and leaves it for the next tick to drop.
	 */
	public void func_185145_a(Item item, int duration) {
		if (duration <= 0)
			cooldowns.remove(item);
		else
			cooldowns.put(item, new int[]{ticks, ticks + duration});
	}
}
