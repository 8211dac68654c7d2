// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String field_177519_c;

	public ModelResourceLocation(String location) {
		this(location.indexOf('#') < 0 ? location : location.substring(0, location.indexOf('#')),
				location.indexOf('#') < 0 ? "normal" : location.substring(location.indexOf('#') + 1));
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.toString(), variant);
	}

	/**
	 * A null variant throws here; Minecraft treats it as "normal".
	 */
	public ModelResourceLocation(String location, String variant) {
		super(location);
		this.field_177519_c = variant.toLowerCase(java.util.Locale.ROOT);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ModelResourceLocation && super.equals(other)
				&& field_177519_c.equals(((ModelResourceLocation) other).field_177519_c);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + field_177519_c.hashCode();
	}

	@Override
	public String toString() {
		return super.toString() + '#' + field_177519_c;
	}
}
