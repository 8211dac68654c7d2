// Stand-in for net.minecraft.advancements (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.HostJson;
import net.minecraft.util.ResourceLocation;

/** Reads assets/<domain>/advancements/<path>.json from the classpath on first request (as 1.12 loads mod advancements). */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public synchronized Advancement func_192778_a(ResourceLocation id) {
		if (id == null)
			return null;
		if (advancements.containsKey(id))
			return advancements.get(id);
		Advancement adv = null;
		Object json;
		try {
			json = HostJson.readResource("/assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json");
		} catch (RuntimeException e) {
			json = null;
		}
		if (json != null) {
			Map<String, Object> o = HostJson.obj(json);
			Map<String, Criterion> criteria = new LinkedHashMap<>();
			for (Map.Entry<String, Object> e : HostJson.obj(o.get("criteria")).entrySet())
				criteria.put(e.getKey(), new Criterion(HostJson.str(HostJson.obj(e.getValue()).get("trigger"), "")));
			String[][] requirements;
			if (o.get("requirements") instanceof List) {
				List<Object> groups = HostJson.arr(o.get("requirements"));
				requirements = new String[groups.size()][];
				for (int g = 0; g < groups.size(); g++) {
					List<String> names = new ArrayList<>();
					for (Object n : HostJson.arr(groups.get(g)))
						names.add(String.valueOf(n));
					requirements[g] = names.toArray(new String[0]);
				}
			} else {
				requirements = new String[criteria.size()][];
				int g = 0;
				for (String c : criteria.keySet())
					requirements[g++] = new String[]{c};
			}
			Advancement parent = null;
			String parentName = HostJson.str(o.get("parent"), null);
			if (parentName != null && !parentName.equals(id.toString()))
				parent = func_192778_a(new ResourceLocation(parentName));
			// Only the experience reward is read; loot, recipe and function rewards in the JSON
			// are ignored in this stub.
			int xp = (int) HostJson.num(HostJson.obj(o.get("rewards")).get("experience"), 0);
			adv = new Advancement(id, parent, criteria, requirements, xp);
		}
		advancements.put(id, adv);
		return adv;
	}
}
