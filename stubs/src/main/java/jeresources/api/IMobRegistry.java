// Stand-in for the Just Enough Resources API: only the members Teknology calls.
package jeresources.api;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IMobRegistry {
	void register(Class<?> entity, ResourceLocation lootTable, ItemStack... extraDrops);
}
