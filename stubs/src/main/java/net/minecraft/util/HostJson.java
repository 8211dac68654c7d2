// Stand-in helper for the host (Minecraft 1.12.2 reads JSON with Gson, which is not on this classpath): a small JSON reader
// used by the advancement and loot table stand-ins. Objects are LinkedHashMaps, arrays Lists, numbers Doubles.
package net.minecraft.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HostJson {
	private final String s;
	private int i;

	private HostJson(String s) {
		this.s = s;
	}

	public static Object parse(String text) {
		HostJson p = new HostJson(text);
		Object v = p.value();
		p.ws();
		if (p.i != p.s.length())
			throw new IllegalArgumentException("Trailing data at " + p.i);
		return v;
	}

	/** Reads a classpath resource (e.g. "/assets/teknology/advancements/x.json"); null when absent. */
	public static Object readResource(String path) {
		InputStream in = HostJson.class.getResourceAsStream(path);
		if (in == null) {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if (cl != null)
				in = cl.getResourceAsStream(path.startsWith("/") ? path.substring(1) : path);
		}
		if (in == null)
			return null;
		try (InputStream is = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = is.read(buf)) > 0)
				out.write(buf, 0, n);
			return parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> obj(Object o) {
		return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
	}

	@SuppressWarnings("unchecked")
	public static List<Object> arr(Object o) {
		return o instanceof List ? (List<Object>) o : new ArrayList<Object>();
	}

	public static double num(Object o, double def) {
		return o instanceof Number ? ((Number) o).doubleValue() : def;
	}

	public static String str(Object o, String def) {
		return o instanceof String ? (String) o : def;
	}

	private void ws() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private Object value() {
		ws();
		if (i >= s.length())
			throw new IllegalArgumentException("Unexpected end");
		char c = s.charAt(i);
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<>();
			i++;
			ws();
			if (s.charAt(i) == '}') {
				i++;
				return m;
			}
			while (true) {
				ws();
				String k = string();
				ws();
				expect(':');
				m.put(k, value());
				ws();
				if (s.charAt(i) == ',') {
					i++;
					continue;
				}
				expect('}');
				return m;
			}
		}
		if (c == '[') {
			List<Object> l = new ArrayList<>();
			i++;
			ws();
			if (s.charAt(i) == ']') {
				i++;
				return l;
			}
			while (true) {
				l.add(value());
				ws();
				if (s.charAt(i) == ',') {
					i++;
					continue;
				}
				expect(']');
				return l;
			}
		}
		if (c == '"')
			return string();
		if (s.startsWith("true", i)) {
			i += 4;
			return Boolean.TRUE;
		}
		if (s.startsWith("false", i)) {
			i += 5;
			return Boolean.FALSE;
		}
		if (s.startsWith("null", i)) {
			i += 4;
			return null;
		}
		int start = i;
		while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
			i++;
		if (start == i)
			throw new IllegalArgumentException("Unexpected '" + c + "' at " + i);
		return Double.valueOf(s.substring(start, i));
	}

	private void expect(char c) {
		if (i >= s.length() || s.charAt(i) != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + i);
		i++;
	}

	private String string() {
		expect('"');
		StringBuilder sb = new StringBuilder();
		while (true) {
			char c = s.charAt(i++);
			if (c == '"')
				return sb.toString();
			if (c == '\\') {
				char e = s.charAt(i++);
				switch (e) {
				case 'n': sb.append('\n'); break;
				case 't': sb.append('\t'); break;
				case 'r': sb.append('\r'); break;
				case 'b': sb.append('\b'); break;
				case 'f': sb.append('\f'); break;
				case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
				default: sb.append(e);
				}
			} else
				sb.append(c);
		}
	}
}
