// Stand-in for net.minecraft.advancements (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Advancement parent;
	private final Map<String, Criterion> criteria;
	private final String[][] requirements;
	private final int experience;

	public Advancement(ResourceLocation id, Advancement parent, Map<String, Criterion> criteria, String[][] requirements, int experience) {
		this.id = id;
		this.parent = parent;
		this.criteria = criteria;
		this.requirements = requirements;
		this.experience = experience;
	}

	public Map<String, Criterion> func_192073_f() {
		return criteria;
	}

	public String[][] func_192074_h() {
		return requirements;
	}

	/** The experience of the JSON's "rewards" (the stand-in gives it when the advancement is done). */
	public int rewardExperience() {
		return experience;
	}

	@Override
	public String toString() {
		return "SimpleAdvancement{id=" + id + ", criteria=" + criteria.keySet() + "}";
	}
}
