// Stand-in for Forge 14.23 (Minecraft 1.12.2) client: only the members Teknology calls.
package net.minecraftforge.client.model.obj;

import java.util.LinkedHashSet;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	private final Set<String> enabledDomains = new LinkedHashSet<String>();

	public void addDomain(String domain) {
		enabledDomains.add(domain.toLowerCase(java.util.Locale.ROOT));
	}

	public Set<String> getDomains() {
		return enabledDomains;
	}
}
