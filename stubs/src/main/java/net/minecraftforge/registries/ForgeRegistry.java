// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A plain registry: values by name in registration order, with numeric ids in that order. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, Integer> ids = new IdentityHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public ForgeRegistry(Class<V> type, ResourceLocation name) {
		this.type = type;
		this.name = name;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return type;
	}

	@Override
	public synchronized void register(V value) {
		// There is no lock or freeze check, so registration succeeds at any time; Forge's registry
		// rejects additions once it is locked.
		if (value == null)
			throw new NullPointerException("Can't register a null object in registry " + name);
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value + " in registry " + name);
		V old = byName.put(key, value);
		if (old != null && old != value)
			System.err.println("[" + name + "] Registry replacement: " + key + " (" + old + " -> " + value + ")");
		if (!ids.containsKey(value)) {
			ids.put(value, byId.size());
			byId.add(value);
		}
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V v : values)
			register(v);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}

	@Override
	public synchronized boolean containsValue(V value) {
		return value != null && byName.get(value.getRegistryName()) == value;
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		return key == null ? null : byName.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return value == null ? null : value.getRegistryName();
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byName.keySet()));
	}

	@Override
	public synchronized Collection<V> getValuesCollection() {
		return Collections.unmodifiableList(new ArrayList<>(byName.values()));
	}

	public List<V> getValues() {
		return new ArrayList<>(getValuesCollection());
	}

	@Override
	public synchronized Set<Entry<ResourceLocation, V>> getEntries() {
		return Collections.unmodifiableSet(new java.util.LinkedHashMap<>(byName).entrySet());
	}

	/** Numeric id in registration order, -1 when absent. */
	public synchronized int getID(V value) {
		Integer id = value == null ? null : ids.get(value);
		return id == null ? -1 : id;
	}

	public synchronized V getValue(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	@Override
	public Iterator<V> iterator() {
		return getValuesCollection().iterator();
	}
}
