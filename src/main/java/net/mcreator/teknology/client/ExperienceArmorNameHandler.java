/*
 * For the four Experience armor pieces, redraws the name one character at a time in a
 * yellow-to-green blend that moves along the text. Each character's sine phase comes from the
 * current millisecond time plus 0.4 radians per index. That phase is mapped onto the two-color
 * array and mixed per channel.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemExperirence;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ExperienceArmorNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if (stack.func_77973_b() == ItemExperirence.helmet
                || stack.func_77973_b() == ItemExperirence.body
                || stack.func_77973_b() == ItemExperirence.legs
                || stack.func_77973_b() == ItemExperirence.boots) {

            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack)); // strip color codes

            int xOffset = event.getX();
            int y = event.getY();

            // Gradient colors
            int[] colors = {
                    0xFFFF55, // Yellow
                    0x55FF55  // Green
            };

            long time = System.currentTimeMillis();

            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // The sine repeats every 2π/0.005 ms, about 1257 ms; adding 1 and halving maps it
                // onto the range 0 to 1.
                double factor = (Math.sin((time * 0.005) + (i * 0.4)) + 1) / 2; // 0.0 to 1.0
                float indexF = (float) factor * (colors.length - 1);
                int index = (int) indexF;
                float blend = indexF - index;

                // With two colors, index is 0 except when factor is exactly 1.0. Then index is 1,
                // the modulo wraps colorB to colors[0], and blend is 0, which gives pure green.
                int colorA = colors[index % colors.length];
                int colorB = colors[(index + 1) % colors.length];

                // Only red differs between the two colors. At blend 0.5, red is (85-255)*0.5+255 =
                // 170, green stays 255 and blue stays 85.
                int r = (int) (((colorB >> 16 & 0xFF) - (colorA >> 16 & 0xFF)) * blend + (colorA >> 16 & 0xFF));
                int g = (int) (((colorB >> 8 & 0xFF) - (colorA >> 8 & 0xFF)) * blend + (colorA >> 8 & 0xFF));
                int b = (int) (((colorB & 0xFF) - (colorA & 0xFF)) * blend + (colorA & 0xFF));

                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                font.func_175063_a(Character.toString(c), xOffset, y, color);
                xOffset += font.func_78263_a(c);
            }
        }
    }
}
