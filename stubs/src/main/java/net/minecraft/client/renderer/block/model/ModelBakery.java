// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
	// Host record: item variant models asked for.
	public static final Map<Item, List<ResourceLocation>> ITEM_VARIANTS = new HashMap<Item, List<ResourceLocation>>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		List<ResourceLocation> list = ITEM_VARIANTS.get(item);
		if (list == null) {
			list = new ArrayList<ResourceLocation>();
			ITEM_VARIANTS.put(item, list);
		}
		list.addAll(Arrays.asList(names));
	}
}
