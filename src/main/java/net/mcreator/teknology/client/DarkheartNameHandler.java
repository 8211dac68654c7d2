/*
 * For the Darkheart item only, repaints each character of the name over the tooltip in a color
 * between bright pink and deep purple that ripples over time. The color depends on the current
 * millisecond time and on the character index, so each redraw of the tooltip shows the pattern a
 * little further along.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemDarkheart;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DarkheartNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        if (stack.func_77973_b() == ItemDarkheart.block) {
            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack)); // strip color codes

            // Colors for the wave effect
            int colorStart = 0xFFFF07CF; // A bright pink
            int colorEnd = 0xFF6201B6;   // A deep purple

            // Time-based animation for movement
            long time = System.currentTimeMillis();

            int xOffset = event.getX();
            int y = event.getY();

            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // Create a back-and-forth wave based on time and character index
                double wave = Math.sin((time * 0.003) + (i * 0.3));
                // The absolute sine repeats every π radians, so at 0.003 per millisecond one cycle
                // takes about 1047 ms, and each character is 0.3 radians ahead of the one before
                // it.
                float factor = (float) Math.abs(wave); // This makes it go 0 -> 1 -> 0

                // Interpolate between the two colors
                int r = (int) (((colorEnd >> 16 & 0xFF) - (colorStart >> 16 & 0xFF)) * factor + (colorStart >> 16 & 0xFF));
                int g = (int) (((colorEnd >> 8 & 0xFF) - (colorStart >> 8 & 0xFF)) * factor + (colorStart >> 8 & 0xFF));
                int b = (int) (((colorEnd & 0xFF) - (colorStart & 0xFF)) * factor + (colorStart & 0xFF));
                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                font.func_175063_a(Character.toString(c), xOffset, y, color);
                xOffset += font.func_78263_a(c);
            }
        }
    }
}
