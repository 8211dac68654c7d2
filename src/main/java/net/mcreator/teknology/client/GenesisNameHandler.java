/*
 * Redraws the tooltip name of two items as a single string whose colour cycles through four
 * palette entries every 1.6 seconds, blending linearly between neighbouring entries.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemGenesisBlade;
import net.mcreator.teknology.item.ItemGenesisShortbow;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GenesisNameHandler {

	@SubscribeEvent
	public void onRenderTooltip(RenderTooltipEvent.PostText event) {
		ItemStack stack = event.getStack();
		if (stack.func_77973_b() == ItemGenesisBlade.block || stack.func_77973_b() == ItemGenesisShortbow.block) {
			FontRenderer font = event.getFontRenderer();
			String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

			// Colors of the breathing cycle:
			int[] colors = {0xD8FFFF, 0xFFFFFF, 0xFFE5FB, 0xFFFFFF};

			long time = System.currentTimeMillis();
			// t runs from 0 up to but not including 4, so each entry gets a 400 ms segment; for
			// example, time%1600 = 1000 gives t = 2.5.
			double t = (time % 1600) / 1600.0 * colors.length; // 1.6 second loop

			int currentIndex = (int) t;
			// Wrapping sends index 3 back to 0 to close the loop; at t = 2.5 the blend is half
			// 0xFFE5FB and half 0xFFFFFF, giving 255, 242, 253.
			int nextIndex = (currentIndex + 1) % colors.length;
			double lerp = t - currentIndex;

			int c1 = colors[currentIndex];
			int c2 = colors[nextIndex];

			int r = (int)((1 - lerp) * ((c1 >> 16) & 0xFF) + lerp * ((c2 >> 16) & 0xFF));
			int g = (int)((1 - lerp) * ((c1 >> 8) & 0xFF) + lerp * ((c2 >> 8) & 0xFF));
			int b = (int)((1 - lerp) * (c1 & 0xFF) + lerp * (c2 & 0xFF));

			// Palette entries carry no alpha byte, so full opacity is set here.
			int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

			font.func_175063_a(name, event.getX(), event.getY(), rgb);
		}
	}
}
