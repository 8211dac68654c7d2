// Stand-in for net.minecraft.util.text (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util.text;

public class Style {
	private TextFormatting color;
	private Boolean bold, italic;

	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}

	public Style func_150227_a(Boolean bold) {
		this.bold = bold;
		return this;
	}

	public Style func_150217_b(Boolean italic) {
		this.italic = italic;
		return this;
	}

	/**
	 * An unset colour, bold or italic adds nothing here, whereas in Minecraft an unset value falls
	 * back to the parent style's value.
	 */
	public String func_150218_j() {
		StringBuilder sb = new StringBuilder();
		if (color != null)
			sb.append(color);
		if (Boolean.TRUE.equals(bold))
			sb.append(TextFormatting.BOLD);
		if (Boolean.TRUE.equals(italic))
			sb.append(TextFormatting.ITALIC);
		return sb.toString();
	}

	public Style func_150232_l() {
		Style s = new Style();
		s.color = color;
		s.bold = bold;
		s.italic = italic;
		return s;
	}
}
