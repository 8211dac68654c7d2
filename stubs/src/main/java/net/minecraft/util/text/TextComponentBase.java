// Stand-in for net.minecraft.util.text (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
	protected List<ITextComponent> field_150264_a = new ArrayList<>();
	private Style style;

	public ITextComponent func_150257_a(ITextComponent sibling) {
		field_150264_a.add(sibling);
		return this;
	}

	public List<ITextComponent> func_150253_a() {
		return field_150264_a;
	}

	public ITextComponent func_150255_a(Style style) {
		this.style = style;
		return this;
	}

	public Style func_150256_b() {
		if (style == null)
			style = new Style();
		return style;
	}

	public String func_150260_c() {
		StringBuilder sb = new StringBuilder(func_150261_e());
		for (ITextComponent c : field_150264_a)
			sb.append(c.func_150260_c());
		return sb.toString();
	}

	/**
	 * No reset code follows each part, unlike Minecraft.
	 */
	public String func_150254_d() {
		StringBuilder sb = new StringBuilder(func_150256_b().func_150218_j()).append(func_150261_e());
		for (ITextComponent c : field_150264_a)
			sb.append(c.func_150254_d());
		return sb.toString();
	}

	@Override
	public Iterator<ITextComponent> iterator() {
		List<ITextComponent> all = new ArrayList<>();
		all.add(this);
		all.addAll(field_150264_a);
		return all.iterator();
	}

	@Override
	public String toString() {
		return func_150260_c();
	}
}
