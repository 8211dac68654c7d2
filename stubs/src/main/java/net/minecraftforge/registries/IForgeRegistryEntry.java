// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	Class<V> getRegistryType();

	@SuppressWarnings("unchecked")
	public static abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName = null;

		public final T setRegistryName(String name) {
			if (getRegistryName() != null)
				throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
			int index = name.lastIndexOf(':');
			String domain = index == -1 ? Loader.activeModId() : name.substring(0, index);
			String path = index == -1 ? name : name.substring(index + 1);
			this.registryName = new ResourceLocation(domain, path);
			return (T) this;
		}

		public final T setRegistryName(ResourceLocation name) {
			return setRegistryName(name.toString());
		}

		public final T setRegistryName(String modID, String name) {
			return setRegistryName(modID + ":" + name);
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}

		/**
		 * This stub reads the type argument only from the class that directly extends Impl, and
		 * gives that class itself when the argument is not a plain class; Forge resolves it
		 * through Guava's TypeToken.
		 */
		@Override
		public final Class<T> getRegistryType() {
			Class<?> c = getClass();
			while (c.getSuperclass() != null && c.getSuperclass() != Impl.class)
				c = c.getSuperclass();
			Type t = c.getGenericSuperclass();
			if (t instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
				if (arg instanceof Class)
					return (Class<T>) arg;
			}
			return (Class<T>) c;
		}
	}
}
