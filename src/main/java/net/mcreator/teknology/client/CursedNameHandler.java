/*
 * Redraws the tooltip title of four cursed items with a sine-wave color gradient between color1
 * and color2, and for the cursed orb also bobs each character up and down. Time comes from
 * System.nanoTime in seconds. Each character is drawn inside its own GL matrix push and pop, so
 * the vertical offset applies to that one glyph.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemCursedAbomination;
import net.mcreator.teknology.item.ItemCursedEmblem;
import net.mcreator.teknology.item.ItemCursedOrb;
import net.mcreator.teknology.item.ItemDarkheart;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CursedNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {

        ItemStack stack = event.getStack();

        if (
            stack.func_77973_b() == ItemDarkheart.block
            || stack.func_77973_b() == ItemCursedOrb.block
            || stack.func_77973_b() == ItemCursedEmblem.block
            || stack.func_77973_b() == ItemCursedAbomination.block
        ) {

            FontRenderer font = event.getFontRenderer();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

            int color1 = 0xFFFF07CF;
            int color2 = 0xFF6201B6;

            // Seconds as a double; only the change over time matters for the animation, since
            // nanoTime has no fixed origin.
            double time = System.nanoTime() / 1_000_000_000.0;

            int x = event.getX();
            int baseY = event.getY();
            int drawX = x;

            for (int i = 0; i < name.length(); i++) {

                char c = name.charAt(i);

                // Phase advances 2 radians per second, so one color cycle takes about 3.14
                // seconds, and neighbouring characters are 0.35 radians apart, about 18 characters
                // per full cycle.
                double wave = Math.sin((time * 2.0) + (i * 0.35));
                // Maps the sine from -1..1 onto 0..1 for blending; wave 0 gives f 0.5, where red
                // is (98 - 255) * 0.5 + 255 = 176 after truncation.
                float f = (float)((wave + 1.0) * 0.5);

                int r = (int)(((color2 >> 16 & 0xFF) - (color1 >> 16 & 0xFF)) * f + (color1 >> 16 & 0xFF));
                int g = (int)(((color2 >> 8 & 0xFF) - (color1 >> 8 & 0xFF)) * f + (color1 >> 8 & 0xFF));
                int b = (int)(((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));

                int rgb = 0xFF000000 | (r << 16) | (g << 8) | b;

                double yOffset = 0;

                if (stack.func_77973_b() == ItemCursedOrb.block) {

                    // The offset is at most one unit up or down and follows the same wave as the
                    // color.
                    yOffset = wave * 1.0;

                }

                // Pushing before the translate and popping after the draw stops each character's
                // offset from adding onto the next one.
                GlStateManager.func_179094_E();
                GlStateManager.func_179109_b(0f, (float)yOffset, 0f);

                font.func_175063_a(
                        Character.toString(c),
                        drawX,
                        baseY,
                        rgb
                );

                GlStateManager.func_179121_F();

                drawX += font.func_78263_a(c);
            }
        }
    }
}
