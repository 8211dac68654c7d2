// Stand-in for net.minecraft.world.storage.loot (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HostJson;
import net.minecraft.util.ResourceLocation;

/** A loot table read from its JSON: pools with rolls / bonus_rolls, item / loot_table / empty entries with weight and quality,
 * set_count / set_data / set_damage functions and random_chance / killed_by_player conditions (others pass). */
public class LootTable {
	public static final LootTable field_186464_a = new LootTable(Collections.<Object>emptyList());
	private final List<Object> pools;

	LootTable(List<Object> pools) {
		this.pools = pools;
	}

	static LootTable fromJson(Object json) {
		return new LootTable(HostJson.arr(HostJson.obj(json).get("pools")));
	}

	public List<ItemStack> func_186462_a(Random rand, LootContext context) {
		List<ItemStack> out = new ArrayList<>();
		generate(out, rand, context, 0);
		List<ItemStack> result = new ArrayList<>();
		for (ItemStack s : out)
			if (!s.func_190926_b())
				result.add(s);
		return result;
	}

	private void generate(List<ItemStack> out, Random rand, LootContext context, int depth) {
		// Nesting beyond 16 stops silently; Minecraft instead refuses to re-enter a table already
		// being rolled and logs a warning.
		if (depth > 16)
			return;
		for (Object p : pools) {
			Map<String, Object> pool = HostJson.obj(p);
			if (!conditions(pool.get("conditions"), rand, context))
				continue;
			int rolls = range(pool.get("rolls"), rand, 1) + (int) Math.floor(rangeF(pool.get("bonus_rolls"), rand) * (context == null ? 0 : context.func_186491_f()));
			for (int r = 0; r < rolls; r++)
				roll(HostJson.arr(pool.get("entries")), out, rand, context, depth);
		}
	}

	private void roll(List<Object> entries, List<ItemStack> out, Random rand, LootContext context, int depth) {
		float luck = context == null ? 0 : context.func_186491_f();
		List<Map<String, Object>> valid = new ArrayList<>();
		List<Integer> weights = new ArrayList<>();
		int total = 0;
		for (Object e : entries) {
			Map<String, Object> entry = HostJson.obj(e);
			if (!conditions(entry.get("conditions"), rand, context))
				continue;
			int w = Math.max((int) Math.floor(HostJson.num(entry.get("weight"), 1) + HostJson.num(entry.get("quality"), 0) * luck), 0);
			if (w > 0) {
				valid.add(entry);
				weights.add(w);
				total += w;
			}
		}
		if (total == 0)
			return;
		int pick = rand.nextInt(total);
		for (int i = 0; i < valid.size(); i++) {
			pick -= weights.get(i);
			if (pick < 0) {
				addEntry(valid.get(i), out, rand, context, depth);
				return;
			}
		}
	}

	private void addEntry(Map<String, Object> entry, List<ItemStack> out, Random rand, LootContext context, int depth) {
		String type = HostJson.str(entry.get("type"), "item");
		String name = HostJson.str(entry.get("name"), "");
		if ("loot_table".equals(type)) {
			LootTableManager manager = context != null ? context.func_186497_e() : new LootTableManager();
			manager.func_186521_a(new ResourceLocation(name)).generate(out, rand, context, depth + 1);
			return;
		}
		if (!"item".equals(type))
			return;
		// An unknown item name is skipped here; Minecraft's parser throws on it.
		Item item = Item.func_111206_d(name);
		if (item == null)
			return;
		ItemStack stack = new ItemStack(item);
		for (Object f : HostJson.arr(entry.get("functions"))) {
			Map<String, Object> fn = HostJson.obj(f);
			if (!conditions(fn.get("conditions"), rand, context))
				continue;
			String id = HostJson.str(fn.get("function"), "");
			if (id.startsWith("minecraft:"))
				id = id.substring(10);
			// set_data is applied even to damageable items, which Minecraft skips with a warning;
			// functions other than these three are ignored.
			if ("set_count".equals(id))
				stack.func_190920_e(range(fn.get("count"), rand, 1));
			else if ("set_data".equals(id))
				stack.func_77964_b(range(fn.get("data"), rand, 0));
			else if ("set_damage".equals(id) && stack.func_77984_f())
				stack.func_77964_b(net.minecraft.util.math.MathHelper.func_76141_d((1.0F - rangeF(fn.get("damage"), rand)) * stack.func_77958_k()));
		}
		int max = stack.func_77976_d();
		while (stack.func_190916_E() > max) {
			out.add(stack.func_77979_a(max));
		}
		out.add(stack);
	}

	private static boolean conditions(Object list, Random rand, LootContext context) {
		for (Object c : HostJson.arr(list)) {
			Map<String, Object> cond = HostJson.obj(c);
			String id = HostJson.str(cond.get("condition"), "");
			if (id.startsWith("minecraft:"))
				id = id.substring(10);
			// random_chance_with_looting ignores its looting multiplier here, so it acts as plain
			// random_chance.
			if ("random_chance".equals(id) || "random_chance_with_looting".equals(id)) {
				if (rand.nextFloat() >= HostJson.num(cond.get("chance"), 1))
					return false;
			} else if ("killed_by_player".equals(id)) {
				boolean killed = context != null && context.func_186494_c() != null;
				if (killed == Boolean.TRUE.equals(cond.get("inverse")))
					return false;
			}
		}
		return true;
	}

	private static int range(Object o, Random rand, int def) {
		if (o instanceof Number)
			return ((Number) o).intValue();
		if (o instanceof Map) {
			Map<String, Object> m = HostJson.obj(o);
			int min = (int) HostJson.num(m.get("min"), def);
			int max = (int) HostJson.num(m.get("max"), min);
			return max <= min ? min : min + rand.nextInt(max - min + 1);
		}
		return def;
	}

	private static float rangeF(Object o, Random rand) {
		if (o instanceof Number)
			return ((Number) o).floatValue();
		if (o instanceof Map) {
			Map<String, Object> m = HostJson.obj(o);
			float min = (float) HostJson.num(m.get("min"), 0);
			float max = (float) HostJson.num(m.get("max"), min);
			return max <= min ? min : min + rand.nextFloat() * (max - min);
		}
		return 0F;
	}
}
