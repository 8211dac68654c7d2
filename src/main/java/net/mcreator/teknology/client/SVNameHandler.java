/*
 * Gives the tooltip names of ten listed items a moving white-to-grey wave. The name is stripped of
 * formatting and drawn one character at a time at the event's x and y. Each character is coloured
 * from its index and the clock, so the shading travels along the text.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemEmpyreus;
import net.mcreator.teknology.item.ItemEmpyreusGear;
import net.mcreator.teknology.item.ItemEmpyreusIngot;
import net.mcreator.teknology.item.ItemEmpyreusPlate;
import net.mcreator.teknology.item.ItemEmpyreusRod;
import net.mcreator.teknology.item.ItemEmpyreusSpear;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SVNameHandler {

	@SubscribeEvent
	public void onRenderTooltip(RenderTooltipEvent.PostText event) {
		ItemStack stack = event.getStack();
		// Items are compared by reference against ten item fields; any other stack falls through
		// and is left as drawn.
		if (stack.func_77973_b() == ItemSkyfallVanguard.block || stack.func_77973_b() == ItemEmpyreusSpear.block
				|| stack.func_77973_b() == ItemEmpyreusIngot.block || stack.func_77973_b() == ItemEmpyreusPlate.block
				|| stack.func_77973_b() == ItemEmpyreusGear.block || stack.func_77973_b() == ItemEmpyreusRod.block
				|| stack.func_77973_b() == ItemEmpyreus.helmet || stack.func_77973_b() == ItemEmpyreus.body
				|| stack.func_77973_b() == ItemEmpyreus.legs || stack.func_77973_b() == ItemEmpyreus.boots) {
			FontRenderer font = event.getFontRenderer();
			Minecraft mc = Minecraft.func_71410_x();
			String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

			int color1 = 0xFFFFFFFF; // white
			int color2 = 0xFFADA8AC; // light grey

			long time = System.currentTimeMillis();
			int x = event.getX();
			int y = event.getY();
			int drawX = x;
			// Dividing the index by the name length spreads one full wave across the whole name;
			// an empty name skips the loop, so this zero is never a divisor.
			double waveLength = name.length();
			double speed = 0.0005; // wave speed can be adjusted here

			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);

				// Phase advances 0.0005 per ms, one cycle per 2000 ms; % 1.0 keeps it in [0, 1)
				// because both terms are non-negative.
				double wavePos = (i / waveLength + time * speed) % 1.0;
				double f = Math.abs(wavePos * 2 - 1); // f goes 1 → 0 → 1 repeatedly

				// Channels run from color1 at f = 0 to color2 at f = 1; red at f = 0.5 is 255 -
				// 82*0.5 = 214. The alpha bytes of the colour constants are never read.
				int r = (int) ((((color2 >> 16) & 0xFF) - ((color1 >> 16) & 0xFF)) * f + ((color1 >> 16) & 0xFF));
				int g = (int) ((((color2 >> 8) & 0xFF) - ((color1 >> 8) & 0xFF)) * f + ((color1 >> 8) & 0xFF));
				int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));

				int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

				font.func_175063_a(Character.toString(c), drawX, y, rgb);
				// Advancing by each character's width from func_78263_a keeps the separately drawn
				// characters spaced as one word.
				drawX += font.func_78263_a(c);
			}
		}
	}
}
