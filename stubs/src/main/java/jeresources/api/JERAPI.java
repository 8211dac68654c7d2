// Stand-in for the Just Enough Resources API: only the members Teknology calls.
package jeresources.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Holds what is registered with JER. */
public class JERAPI implements IJERAPI {
	public static class MobRegistry implements IMobRegistry {
		public static class Entry {
			public final Class<?> entity;
			public final ResourceLocation lootTable;
			public final List<ItemStack> extraDrops;

			Entry(Class<?> entity, ResourceLocation lootTable, List<ItemStack> extraDrops) {
				this.entity = entity;
				this.lootTable = lootTable;
				this.extraDrops = extraDrops;
			}
		}

		public final List<Entry> entries = new ArrayList<>();

		@Override
		public void register(Class<?> entity, ResourceLocation lootTable, ItemStack... extraDrops) {
			entries.add(new Entry(entity, lootTable, new ArrayList<>(Arrays.asList(extraDrops))));
		}
	}

	private final MobRegistry mobRegistry = new MobRegistry();

	@Override
	public MobRegistry getMobRegistry() {
		return mobRegistry;
	}
}
