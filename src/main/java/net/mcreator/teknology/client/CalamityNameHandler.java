/*
 * Redraws the tooltip title of five calamity items in a scrolling red gradient, painting each
 * character over the name that has already been rendered. It works like the astral handler, but
 * the wave length is the name's own length, so the whole name always spans exactly one gradient
 * cycle. Time is subtracted rather than added, which moves the pattern the other way along the
 * text.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemCalamityBelt;
import net.mcreator.teknology.item.ItemCalamityCrystal;
import net.mcreator.teknology.item.ItemCalamityRelic;
import net.mcreator.teknology.item.ItemNightmareSword;
import net.mcreator.teknology.item.ItemRealityRipperDagger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CalamityNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if (stack.func_77973_b() == ItemCalamityCrystal.block || stack.func_77973_b() == ItemCalamityBelt.block
                || stack.func_77973_b() == ItemNightmareSword.block
                || stack.func_77973_b() == ItemRealityRipperDagger.block || stack.func_77973_b() == ItemCalamityRelic.block) {
            FontRenderer font = event.getFontRenderer();
            Minecraft.func_71410_x();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));
            int color1 = 0xFFFF0000;
            int color2 = 0xFF470000;
            long time = System.currentTimeMillis();
            int x = event.getX();
            int y = event.getY();
            int drawX = x;
            // With the wave length equal to the name length, character i sits at i/length of one
            // cycle; an empty name never enters the loop.
            double waveLength = name.length();
            double speed = 0.0005;
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                // Java's % keeps the sign of the dividend, so once time*speed outgrows
                // i/waveLength the result is negative; adding 1 brings it back into 0 to 1 before
                // the triangle fold.
                double wavePos = (((double) i / waveLength) - (time * speed)) % 1;
                if (wavePos < 0)
                    wavePos += 1;
                double f = Math.abs(wavePos * 2 - 1);
                // Red moves from 255 at f 0 to 71 at f 1; at f 0.5 it is (71 - 255) * 0.5 + 255 =
                // 163.
                int r = (int) (((color2 >> 16 & 0xFF) - (color1 >> 16 & 0xFF)) * f + (color1 >> 16 & 0xFF));
                int g = (int) (((color2 >> 8 & 0xFF) - (color1 >> 8 & 0xFF)) * f + (color1 >> 8 & 0xFF));
                int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));
                int rgb = 0xFF000000 | (r << 16) | (g << 8) | b;
                font.func_175063_a(Character.toString(c), drawX, y, rgb);
                drawX += font.func_78263_a(c);
            }
        }
    }
}
