package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemEquinoxGreatblade;
import net.mcreator.teknology.item.ItemNecroticVisage;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Draws a black-and-white wave over the titles of the two items checked below. It draws in the
 * post-text event, on top of the title already drawn.
 */
public class NecroticVisageNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        if (stack.func_77973_b() == ItemNecroticVisage.helmet || stack.func_77973_b() == ItemEquinoxGreatblade.block) {
            FontRenderer font = event.getFontRenderer();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

            // Colors for the wave effect
            int[] colors = {
                    0xFFFFFFFF, // Full White
                    0xFF000000, // Full Black
            };

            // Time-based animation for movement and color cycling
            long time = System.currentTimeMillis();

            int xOffset = event.getX();
            int y = event.getY();

            // Use a for loop to iterate through each character
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // 1. Calculate a wave-like factor based on time and character index
                double wave = Math.sin((time * 0.0025) - (i * 0.45));
                float factor = (float) ((wave + 1) / 2); // normalized 0.0 to 1.0

                // 2. Map the normalized wave factor to a specific point in the color array
                float indexF = factor * (colors.length - 1);
                // With two colors, index is 0 except when factor is exactly 1. The modulo then
                // keeps colorB in bounds, and with blend 0 that letter comes out black.
                int index = (int) indexF;
                float blend = indexF - index;

                int colorA = colors[index % colors.length];
                int colorB = colors[(index + 1) % colors.length];

                // 3. Interpolate between the two colors
                int r = (int) (((colorB >> 16 & 0xFF) - (colorA >> 16 & 0xFF)) * blend + (colorA >> 16 & 0xFF));
                int g = (int) (((colorB >> 8 & 0xFF) - (colorA >> 8 & 0xFF)) * blend + (colorA >> 8 & 0xFF));
                int b = (int) (((colorB & 0xFF) - (colorA & 0xFF)) * blend + (colorA & 0xFF));

                // 4. Combine RGB with a full alpha channel (0xFF) to create the final color
                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                // 5. Render the single character and update the x-offset for the next character
                font.func_175063_a(String.valueOf(c), xOffset, y, color);
                // Advancing by each character's own width keeps the letters spaced as normal text.
                xOffset += font.func_78263_a(c);
            }
        }
    }
}
