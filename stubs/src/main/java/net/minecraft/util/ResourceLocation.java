// Stand-in for net.minecraft.util (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String resourceName) {
		this(split(resourceName));
	}

	public ResourceLocation(String domain, String path) {
		this(new String[]{domain, path});
	}

	protected ResourceLocation(String[] parts) {
		this.field_110626_a = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(Locale.ROOT);
		this.field_110625_b = parts[1].toLowerCase(Locale.ROOT);
	}

	private static String[] split(String name) {
		// Keeps any namespace before the colon; Minecraft keeps it only when the colon is past
		// index 1, so "a:b" becomes minecraft:b there.
		int i = name.indexOf(':');
		if (i >= 0)
			return new String[]{name.substring(0, i), name.substring(i + 1)};
		return new String[]{"minecraft", name};
	}

	public String func_110624_b() {
		return field_110626_a;
	}

	public String func_110623_a() {
		return field_110625_b;
	}

	public String getNamespace() {
		return field_110626_a;
	}

	public String getPath() {
		return field_110625_b;
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResourceLocation))
			return false;
		ResourceLocation r = (ResourceLocation) o;
		return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
	}

	@Override
	public int hashCode() {
		return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = field_110626_a.compareTo(o.field_110626_a);
		return c != 0 ? c : field_110625_b.compareTo(o.field_110625_b);
	}
}
