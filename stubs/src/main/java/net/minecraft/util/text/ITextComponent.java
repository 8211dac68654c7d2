// Stand-in for net.minecraft.util.text (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.util.text;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.util.HostJson;

public interface ITextComponent extends Iterable<ITextComponent> {
	Style func_150256_b();

	ITextComponent func_150255_a(Style style);

	ITextComponent func_150257_a(ITextComponent sibling);

	String func_150261_e();

	String func_150260_c();

	String func_150254_d();

	List<ITextComponent> func_150253_a();

	ITextComponent func_150259_f();

	public static class Serializer {
		/** Reads the JSON text format: a string, an array, or an object with text / color / bold / italic / extra. */
		public static ITextComponent func_150699_a(String json) {
			return fromJson(HostJson.parse(json));
		}

		private static ITextComponent fromJson(Object o) {
			if (o instanceof String)
				return new TextComponentString((String) o);
			if (o instanceof List) {
				ITextComponent first = null;
				for (Object e : HostJson.arr(o)) {
					ITextComponent c = fromJson(e);
					if (first == null)
						first = c;
					else
						first.func_150257_a(c);
				}
				return first == null ? new TextComponentString("") : first;
			}
			Map<String, Object> m = HostJson.obj(o);
			// A "translate" key becomes plain text of the key itself here, where Minecraft builds
			// a translation component that resolves the key.
			ITextComponent c = new TextComponentString(HostJson.str(m.get("text"), HostJson.str(m.get("translate"), "")));
			Style style = c.func_150256_b();
			if (m.get("color") instanceof String) {
				try {
					style.func_150238_a(TextFormatting.valueOf(((String) m.get("color")).toUpperCase(Locale.ROOT)));
				} catch (IllegalArgumentException e) {
					// unknown colour: left unset
				}
			}
			if (m.get("bold") instanceof Boolean)
				style.func_150227_a((Boolean) m.get("bold"));
			if (m.get("italic") instanceof Boolean)
				style.func_150217_b((Boolean) m.get("italic"));
			for (Object e : HostJson.arr(m.get("extra")))
				c.func_150257_a(fromJson(e));
			return c;
		}
	}
}
