/*
 * Draws the tooltip names of three items with a wave between pale yellow and pale cyan. The
 * stripped name is redrawn character by character at the event position, each character with its
 * own colour.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemSovereign;
import net.mcreator.teknology.item.ItemSovereignAlloy;
import net.mcreator.teknology.item.ItemSovereignSpear;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SovereignNameHandler {

	@SubscribeEvent
	public void onRenderTooltip(RenderTooltipEvent.PostText event) {
		ItemStack stack = event.getStack();
		if (stack.func_77973_b() == ItemSovereignSpear.block || stack.func_77973_b() == ItemSovereignAlloy.block
				|| stack.func_77973_b() == ItemSovereign.helmet) {
			FontRenderer font = event.getFontRenderer();
			String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

			int color1 = 0xFFFFFFCC; // light yellow
			int color2 = 0xFFCCFFFF; // light cyan

			long time = System.currentTimeMillis();
			int x = event.getX();
			int y = event.getY();
			int drawX = x;
			double waveLength = name.length();
			double speed = 0.0005; // wave speed can be adjusted here

			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);

				// Offsets of i/length spread one cycle across the name, which shifts a full period
				// every 2000 ms. For example, character 3 of 12 with a time*speed fraction of 0.9
				// gives 1.15 % 1 = 0.15, so f = 0.7.
				double wavePos = (i / waveLength + time * speed) % 1.0;
				double f = Math.abs(wavePos * 2 - 1); // f goes 1 → 0 → 1 repeatedly

				// Only red and blue change, since green is 0xFF in both colours; red at f = 0.7
				// falls to 255 - 51*0.7, truncated to 219.
				int r = (int) ((((color2 >> 16) & 0xFF) - ((color1 >> 16) & 0xFF)) * f + ((color1 >> 16) & 0xFF));
				int g = (int) ((((color2 >> 8) & 0xFF) - ((color1 >> 8) & 0xFF)) * f + ((color1 >> 8) & 0xFF));
				int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));

				// The top byte is forced to 0xFF so each glyph is drawn fully opaque.
				int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

				font.func_175063_a(Character.toString(c), drawX, y, rgb);
				drawX += font.func_78263_a(c);
			}
		}
	}
}
