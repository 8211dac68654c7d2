// Stand-in for net.minecraft.advancements (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria = new LinkedHashSet<>();
	/**
	 * Only whether a criterion is obtained is kept, not when, unlike Minecraft, which records a
	 * date for each.
	 */
	private final Set<String> obtained = new LinkedHashSet<>();
	private String[][] requirements = new String[0][];

	public void func_192099_a(Map<String, Criterion> criteriaIn, String[][] requirementsIn) {
		criteria.clear();
		criteria.addAll(criteriaIn.keySet());
		obtained.retainAll(criteria);
		this.requirements = requirementsIn;
	}

	public boolean func_192105_a() {
		if (requirements.length == 0)
			return false;
		for (String[] group : requirements) {
			boolean any = false;
			for (String c : group)
				if (obtained.contains(c))
					any = true;
			if (!any)
				return false;
		}
		return true;
	}

	public boolean func_192109_a(String criterion) {
		if (!criteria.contains(criterion) || obtained.contains(criterion))
			return false;
		obtained.add(criterion);
		return true;
	}

	public boolean func_192101_b(String criterion) {
		return obtained.remove(criterion);
	}

	public Iterable<String> func_192107_d() {
		List<String> l = new ArrayList<>();
		for (String c : criteria)
			if (!obtained.contains(c))
				l.add(c);
		return l;
	}

	@Override
	public String toString() {
		return "AdvancementProgress{obtained=" + obtained + ", criteria=" + criteria + "}";
	}
}
