// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai.attributes): only the members Teknology calls.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap {
	@Override
	public ModifiableAttributeInstance func_111151_a(IAttribute attribute) {
		return (ModifiableAttributeInstance) super.func_111151_a(attribute);
	}

	@Override
	public ModifiableAttributeInstance func_111152_a(String name) {
		// No legacy-name fallback here, unlike Minecraft.
		return (ModifiableAttributeInstance) super.func_111152_a(name);
	}

	@Override
	protected IAttributeInstance func_180376_c(IAttribute attribute) {
		return new ModifiableAttributeInstance(this, attribute);
	}
}
