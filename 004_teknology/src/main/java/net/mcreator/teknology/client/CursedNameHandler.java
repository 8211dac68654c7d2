/*
 * Overdraws the tooltip title of four cursed items with a pulsing two-colour gradient, in the same
 * per-character way as the astral handler. After the tooltip text is drawn, the formatting-free
 * display name is repainted glyph by glyph at the tooltip origin. Each glyph's colour comes from
 * the time and its character index.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemCursedAbomination;
import net.mcreator.teknology.item.ItemCursedEmblem;
import net.mcreator.teknology.item.ItemCursedOrb;
import net.mcreator.teknology.item.ItemDarkheart;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CursedNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        if (stack.func_77973_b() == ItemDarkheart.block
                || stack.func_77973_b() == ItemCursedOrb.block
                || stack.func_77973_b() == ItemCursedEmblem.block
                || stack.func_77973_b() == ItemCursedAbomination.block
        ) {

            FontRenderer fr   = event.getFontRenderer();
            Minecraft.func_71410_x();
            String       name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

            int color1       = 0xFFFF07CF;
            int color2       = 0xFF6201B6;

            long time       = System.currentTimeMillis();
            int  xPos       = event.getX();
            int  yPos       = event.getY();
            int  x          = xPos;

            for (int i = 0; i < name.length(); i++) {
                char   c   = name.charAt(i);
                // |sin| has period π, so the pulse repeats about every 1047 ms (π / 0.003) and
                // across roughly 10.5 characters (π / 0.3). Neighbouring characters are 0.3
                // radians apart in phase.
                double t = Math.sin(time * 0.003 + i * 0.3);
                double pos = Math.abs(t);

                float f = (float) pos;

                // f = 0 yields color1 (R 255, G 7, B 207) and f = 1 yields color2 (R 98, G 1, B
                // 182). At f = 0.5 the truncated result is R 176, G 4, B 194.
                int r = (int) (((color2 >> 16 & 0xFF) - (color1 >> 16 & 0xFF)) * f + (color1 >> 16 & 0xFF));
                int g = (int) (((color2 >> 8  & 0xFF) - (color1 >> 8  & 0xFF)) * f + (color1 >> 8  & 0xFF));
                int b = (int) (((color2       & 0xFF) - (color1       & 0xFF)) * f + (color1       & 0xFF));
                int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

                fr.func_175063_a(Character.toString(c), x, yPos, rgb);
                x += fr.func_78263_a(c);
            }
        }
    }
}
