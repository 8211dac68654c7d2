// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai.attributes): only the members Teknology calls.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final AbstractAttributeMap attributeMap;
	private final IAttribute genericAttribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
	private double baseValue;

	public ModifiableAttributeInstance(AbstractAttributeMap attributeMap, IAttribute attribute) {
		this.attributeMap = attributeMap;
		this.genericAttribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public IAttribute func_111123_a() {
		return genericAttribute;
	}

	public double func_111125_b() {
		return baseValue;
	}

	/**
	 * Changes are not reported to the owning map here, unlike Minecraft, which marks the attribute
	 * for syncing.
	 */
	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	public Collection<AttributeModifier> func_111130_a(int operation) {
		List<AttributeModifier> out = new ArrayList<AttributeModifier>();
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == operation)
				out.add(m);
		return out;
	}

	public Collection<AttributeModifier> func_111122_c() {
		return new ArrayList<AttributeModifier>(modifiers.values());
	}

	public AttributeModifier func_111127_a(UUID uuid) {
		return modifiers.get(uuid);
	}

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}

	public void func_188479_b(UUID uuid) {
		modifiers.remove(uuid);
	}

	public double func_111126_e() {
		double base = baseValue;
		// Modifiers on parent attributes are not counted here, unlike Minecraft.
		for (AttributeModifier m : func_111130_a(0))
			base += m.func_111164_d();
		double value = base;
		for (AttributeModifier m : func_111130_a(1))
			value += base * m.func_111164_d();
		for (AttributeModifier m : func_111130_a(2))
			value *= 1.0D + m.func_111164_d();
		return genericAttribute.func_111109_a(value);
	}
}
