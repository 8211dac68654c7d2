/*
 * Redraws the tooltip title of three genesis items in one colour that shifts over time through a
 * four-entry palette. The formatting-free name is drawn in a single call at the tooltip origin.
 * Unlike the per-character handlers, all characters share the same colour at any moment.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemGenesisBlade;
import net.mcreator.teknology.item.ItemGenesisCrystals;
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

        if (stack.func_77973_b() == ItemGenesisBlade.block
                || stack.func_77973_b() == ItemGenesisCrystals.block
                || stack.func_77973_b() == ItemGenesisShortbow.block
        ) {

            FontRenderer fr   = event.getFontRenderer();
            String       name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

            // The entries carry no alpha byte; 0xFF is added when the blended channels are packed.
            int[] colors = { 0xD8FFFF, 0xFFFFFF, 0xFFE5FB, 0xFFFFFF };
            // Cycles through the colors every 1600 ms, blending linearly between neighbours
            long  time   = System.currentTimeMillis() % (colors.length * 400);
            double t = (double) time / 400.0;
            int i = (int) t;
            int i2 = (i + 1) % colors.length;
            // t lies in [0, 4): its integer part picks the current entry, and i2 wraps to 0 after
            // the last one. So at 1300 ms, t = 3.25 blends entry 3 toward entry 0 with lerp 0.25.
            double lerp = t - i;

            int color1 = colors[i];
            int color2 = colors[i2];

            // At 1000 ms, t = 2.5 mixes 0xFFE5FB and 0xFFFFFF half and half, giving R 255, G 242,
            // B 253.
            int r = (int) ((1 - lerp) * ((color1 >> 16) & 0xFF) + lerp * ((color2 >> 16) & 0xFF));
            int g = (int) ((1 - lerp) * ((color1 >> 8) & 0xFF)  + lerp * ((color2 >> 8) & 0xFF));
            int b = (int) ((1 - lerp) * (color1 & 0xFF)         + lerp * (color2 & 0xFF));
            int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

            int xPos = event.getX();
            int yPos = event.getY();

            fr.func_175063_a(name, xPos, yPos, rgb);
        }
    }
}
