// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public int field_78288_b = 9;
	// Host record for tests: each string drawn and its colour, in order (nothing is drawn).
	public final List<String> drawnText = new ArrayList<String>();
	public final List<Integer> drawnColor = new ArrayList<Integer>();

	// 6 pixels a character; formatting codes (§ and the code after it) take no width.
	public int func_78256_a(String text) {
		if (text == null)
			return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7') {
				i++;
				continue;
			}
			width += 6;
		}
		return width;
	}

	public int func_78263_a(char c) {
		return c == '\u00a7' ? -1 : 6;
	}

	public int func_78276_b(String text, int x, int y, int color) {
		drawnText.add(text);
		drawnColor.add(color);
		return x + func_78256_a(text);
	}

	public int func_175063_a(String text, float x, float y, int color) {
		drawnText.add(text);
		drawnColor.add(color);
		return (int) x + func_78256_a(text) + 1;
	}
}
