/*
 * After a tooltip's text is drawn, and only for the three items compared below, this handler
 * redraws the stack's name one character at a time from the tooltip origin, so a white-to-black
 * brightness wave scrolls along it. The handler is an instance method, so an instance of this
 * class must be registered on the event bus for it to run.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemEquinoxGreatblade;
import net.mcreator.teknology.item.ItemEquinoxPrism;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class NecroticVisageNameHandler {

	@SubscribeEvent
	public void onRenderTooltip(RenderTooltipEvent.PostText event) {
		ItemStack stack = event.getStack();
		if (stack.func_77973_b() == ItemNecroticVisage.helmet || stack.func_77973_b() == ItemEquinoxPrism.block || stack.func_77973_b() == ItemEquinoxGreatblade.block) {
			FontRenderer font = event.getFontRenderer();
			String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

			int[] colors = {0xFFFFFFFF, 0xFF000000};

			long time = System.currentTimeMillis();
			int x = event.getX();
			int y = event.getY();
			int drawX = x;

			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);
				// Use a sine wave that travels along the string
				double wave = Math.sin((time * 0.0025) - (i * 0.45)); // -1 to 1
				float f = (float)((wave + 1) / 2.0); // normalize to 0 to 1

				// Interpolate between colors
				float idx = f * (colors.length - 1);
				int baseIndex = (int) idx;
				// With two colors idx equals f, so baseIndex is 0 and blend is f; at exactly f = 1
				// baseIndex is 1, and the modulo keeps both lookups in range.
				float blend = idx - baseIndex;

				int startColor = colors[baseIndex % colors.length];
				int endColor = colors[(baseIndex + 1) % colors.length];

				// Each channel is interpolated linearly; at wave 0, f is 0.5 and r = 255 + (0 -
				// 255) * 0.5 = 127, a mid grey.
				int r = (int)(((startColor >> 16) & 0xFF) + ((((endColor >> 16) & 0xFF) - ((startColor >> 16) & 0xFF)) * blend));
				int g = (int)(((startColor >> 8) & 0xFF) + ((((endColor >> 8) & 0xFF) - ((startColor >> 8) & 0xFF)) * blend));
				int b = (int)((startColor & 0xFF) + (((endColor & 0xFF) - (startColor & 0xFF)) * blend));

				int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

				font.func_175063_a(String.valueOf(c), drawX, y, rgb);
				// Advancing by each character's own width keeps the letters spaced as normal text.
				drawX += font.func_78263_a(c);
			}
		}
	}
}
