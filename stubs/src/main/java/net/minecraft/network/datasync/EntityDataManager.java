// Stand-in for Minecraft 1.12.2 (net.minecraft.network.datasync): only the members Teknology calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();
	private final Entity entity;
	private final Map<Integer, Object> values = new LinkedHashMap<Integer, Object>();
	private boolean dirty;

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	/**
	 * No id limit here; Minecraft throws once an id exceeds 254.
	 */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		synchronized (NEXT_ID) {
			int id = 0;
			for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
				Integer n = NEXT_ID.get(c);
				if (n != null) {
					id = n + 1;
					break;
				}
			}
			NEXT_ID.put(clazz, id);
			return serializer.func_187161_a(id);
		}
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		values.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity);
		return (T) values.get(key.func_187155_a());
	}

	/**
	 * Equal values still mark it dirty here, and the entity gets no change notification, unlike
	 * Minecraft.
	 */
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!values.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity);
		values.put(key.func_187155_a(), value);
		dirty = true;
	}
}
