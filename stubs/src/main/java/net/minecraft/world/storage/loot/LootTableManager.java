// Stand-in for net.minecraft.world.storage.loot (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.HostJson;
import net.minecraft.util.ResourceLocation;

/** Loads assets/<domain>/loot_tables/<path>.json from the classpath; vanilla's minecraft:gameplay/fishing is built in (fish only). */
public class LootTableManager {
	private static final String VANILLA_FISHING = "{\"pools\":[{\"rolls\":1,\"entries\":["
			+ "{\"type\":\"item\",\"name\":\"minecraft:fish\",\"weight\":60},"
			+ "{\"type\":\"item\",\"name\":\"minecraft:fish\",\"weight\":25,\"functions\":[{\"function\":\"set_data\",\"data\":1}]},"
			+ "{\"type\":\"item\",\"name\":\"minecraft:fish\",\"weight\":2,\"functions\":[{\"function\":\"set_data\",\"data\":2}]},"
			+ "{\"type\":\"item\",\"name\":\"minecraft:fish\",\"weight\":13,\"functions\":[{\"function\":\"set_data\",\"data\":3}]}]}]}";
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public synchronized LootTable func_186521_a(ResourceLocation id) {
		LootTable t = tables.get(id);
		if (t != null)
			return t;
		Object json;
		try {
			// Only the class path is read, while Minecraft first looks in the world's
			// data/loot_tables folder.
			json = HostJson.readResource("/assets/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
			if (json == null && id.equals(new ResourceLocation("minecraft", "gameplay/fishing")))
				json = HostJson.parse(VANILLA_FISHING);
		} catch (RuntimeException e) {
			// Errors pass silently here, while Minecraft logs them.
			json = null;
		}
		t = json == null ? LootTable.field_186464_a : LootTable.fromJson(json);
		tables.put(id, t);
		return t;
	}
}
