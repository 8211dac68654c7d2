package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemDiceOfSin;
import net.mcreator.teknology.item.ItemHarbinger;
import net.mcreator.teknology.item.ItemRealKnife;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Redraws the name of the three sinful items with a red-crimson pulse that drifts left.
 * Neighbouring characters are 0.3 rad apart.
 */
public class SinfulNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        // Check if the item is one of the sinful items
        if (stack.func_77973_b() == ItemDiceOfSin.block || stack.func_77973_b() == ItemHarbinger.block || stack.func_77973_b() == ItemRealKnife.block) {
            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack)); // strip color codes

            // Colors
            int colorStart = 0xFFFF0000; // A bright red
            int colorEnd = 0xFF591730;   // A dark crimson

            // Time-based animation for a smooth, continuous loop
            long time = System.currentTimeMillis();

            // Coordinates for drawing the text
            int xOffset = event.getX();
            int y = event.getY();

            // Use a standard for loop to iterate through each character
            for (int i = 0; i < name.length(); i++) {
                // |sin| repeats every π / 0.003 ≈ 1047 ms, so each character goes 0 → 1 → 0 that
                // often. Factor 0 shows bright red and 1 shows crimson.
                char c = name.charAt(i);

                // Calculate a smooth wave effect based on time and character index
                double wave = Math.sin((time * 0.003) + (i * 0.3));

                // Fold the wave into a 0 -> 1 -> 0 range
                float factor = (float) Math.abs(wave);

                // Interpolate between the two colors
                int r = (int) (((colorEnd >> 16 & 0xFF) - (colorStart >> 16 & 0xFF)) * factor + (colorStart >> 16 & 0xFF));
                int g = (int) (((colorEnd >> 8 & 0xFF) - (colorStart >> 8 & 0xFF)) * factor + (colorStart >> 8 & 0xFF));
                int b = (int) (((colorEnd & 0xFF) - (colorStart & 0xFF)) * factor + (colorStart & 0xFF));
                // At factor 0.5, r = (0x59 - 0xFF) * 0.5 + 0xFF = 172, g = 0x17 * 0.5 = 11.5,
                // truncated to 11, and b = 0x30 * 0.5 = 24.
                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                // Draw the single character and update the x-offset for the next character
                font.func_175063_a(Character.toString(c), xOffset, y, color);
                xOffset += font.func_78263_a(c);
            }
        }
    }
}
