/*
 * For the Quantum Core Katana item, redraws the name letter by letter in a light-cyan to sky-blue
 * blend that runs along the text. Each character gets a sine of the millisecond clock minus 0.45
 * radians per index, scaled to the range 0 to 1. That value selects two array colors and a blend,
 * which are mixed per channel before full alpha is applied.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemQuantumCoreKatana;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class QQKNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        if (stack.func_77973_b() == ItemQuantumCoreKatana.block) {
            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack)); // strip color codes

            // Colors for the wave effect
            int[] colors = {
                    0x83FFFF,   // Light cyan
                    0xFF00C6FF, // Sky blue
            };

            // Time-based animation for movement and color cycling
            long time = System.currentTimeMillis();

            int xOffset = event.getX();
            int y = event.getY();

            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // Create a back-and-forth wave based on time and character index
                double wave = Math.sin((time * 0.0025) - (i * 0.45));
                float factor = (float) ((wave + 1) / 2); // normalized 0.0 to 1.0

                // Map factor to gradient index
                float colorIndexF = factor * (colors.length - 1);
                int colorIndex = (int) colorIndexF;
                float blend = colorIndexF - colorIndex;

                // When factor is exactly 1.0, colorIndex is 1 and the modulo wraps colorEnd back
                // to index 0 while blend is 0.
                int colorStart = colors[colorIndex % colors.length];
                int colorEnd = colors[(colorIndex + 1) % colors.length];

                // Interpolate between the two colors
                int r = (int) (((colorEnd >> 16 & 0xFF) - (colorStart >> 16 & 0xFF)) * blend + (colorStart >> 16 & 0xFF));
                int g = (int) (((colorEnd >> 8 & 0xFF) - (colorStart >> 8 & 0xFF)) * blend + (colorStart >> 8 & 0xFF));
                int b = (int) (((colorEnd & 0xFF) - (colorStart & 0xFF)) * blend + (colorStart & 0xFF));
                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                font.func_175063_a(Character.toString(c), xOffset, y, color);
                xOffset += font.func_78263_a(c);
            }
        }
    }
}
