// Stand-in for net.minecraft.util (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A vanilla REGISTRY: stand-alone map, or a view of a Forge registry (as Forge makes the vanilla ones). */
public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> map = new LinkedHashMap<>();
	@SuppressWarnings("rawtypes")
	private final Supplier<? extends IForgeRegistry> forge;

	public RegistryNamespaced() {
		this.forge = null;
	}

	@SuppressWarnings("rawtypes")
	private RegistryNamespaced(Supplier<? extends IForgeRegistry> forge) {
		this.forge = forge;
	}

	public static <V extends IForgeRegistryEntry<V>> RegistryNamespaced<ResourceLocation, V> forge(Supplier<IForgeRegistry<V>> registry) {
		return new RegistryNamespaced<ResourceLocation, V>(registry);
	}

	@SuppressWarnings("unchecked")
	public V func_82594_a(K key) {
		// Nothing here fills the map, so a stand-alone registry gives null for every key and
		// iterates empty, unlike Minecraft's register-filled one.
		if (forge == null)
			return map.get(key);
		if (!(key instanceof ResourceLocation) || forge.get() == null)
			return null;
		return (V) forge.get().getValue((ResourceLocation) key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Iterator<V> iterator() {
		if (forge == null)
			return map.values().iterator();
		return forge.get() == null ? Collections.<V>emptyIterator() : (Iterator<V>) forge.get().getValuesCollection().iterator();
	}
}
