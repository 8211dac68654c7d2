// Stand-in for net.minecraft.util.text (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	public String func_150261_e() {
		return text;
	}

	public TextComponentString func_150259_f() {
		TextComponentString c = new TextComponentString(text);
		c.func_150255_a(func_150256_b().func_150232_l());
		for (ITextComponent s : func_150253_a())
			c.func_150257_a(s.func_150259_f());
		return c;
	}
}
