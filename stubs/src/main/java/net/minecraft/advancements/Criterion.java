// Stand-in for net.minecraft.advancements (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.advancements;

public class Criterion {
	private final String trigger;

	public Criterion(String trigger) {
		this.trigger = trigger;
	}

	public String getTriggerName() {
		return trigger;
	}
}
