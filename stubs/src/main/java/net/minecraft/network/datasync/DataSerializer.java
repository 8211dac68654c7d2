// Stand-in for Minecraft 1.12.2 (net.minecraft.network.datasync): only the members Teknology calls.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
	default DataParameter<T> func_187161_a(int id) {
		return new DataParameter<T>(id, this);
	}
}
