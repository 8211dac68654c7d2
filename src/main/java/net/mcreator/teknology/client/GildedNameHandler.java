/*
 * Redraws the name of six gilded items over a tooltip after Forge draws its text. The name,
 * stripped of formatting codes, is drawn one character at a time from the event's text origin.
 * Each character is tinted between light yellow and gold by a triangle wave that moves with the
 * system clock, and every frame recomputes the colors.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemGildedCalamityRevolver;
import net.mcreator.teknology.item.ItemGildedCalamityRifle;
import net.mcreator.teknology.item.ItemGildedReaper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GildedNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {

        ItemStack stack = event.getStack();

        if(    stack.func_77973_b() == ItemGildedCalamityRevolver.block
            || stack.func_77973_b() == ItemGildedCalamityRifle.block
            || stack.func_77973_b() == ItemGildedReaper.helmet
            || stack.func_77973_b() == ItemGildedReaper.body
            || stack.func_77973_b() == ItemGildedReaper.legs
            || stack.func_77973_b() == ItemGildedReaper.boots
        ) {

            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();

            // Get name
            String name = TextFormatting.func_110646_a(
                    stack.func_77973_b().func_77653_i(stack)
            );

            // Colors (yellow -> gold)
            int color1 = 0xFFFCF47E; // light yellow
            int color2 = 0xFFE9B115; // gold

            long time = System.currentTimeMillis();

            int x = event.getX();
            int y = event.getY();

            int drawX = x;

            // Dividing by the name length makes one wave cycle span the whole name; an empty name
            // never reaches the division because the loop does not run.
            double waveLength = name.length();
            double speed = 0.0005;

            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // Create gradient + bounce
                double wavePos = (i / waveLength + time * speed) % 1.0;
                // f is 1 (gold) at wavePos 0, 0 (light yellow) at 0.5 and 1 again near 1; the time
                // term moves the pattern one full cycle every 2000 ms.
                double f = Math.abs(wavePos * 2 - 1); // bounce 0 -> 1 -> 0

                // Each channel is lerped from color1 to color2 by f, e.g. red at f = 0.5 is (233 -
                // 252) * 0.5 + 252 = 242.5, truncated to 242.
                int r = (int) ((((color2 >> 16) & 0xFF) - ((color1 >> 16) & 0xFF)) * f + ((color1 >> 16) & 0xFF));
                int g = (int) ((((color2 >> 8) & 0xFF) - ((color1 >> 8) & 0xFF)) * f + ((color1 >> 8) & 0xFF));
                int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));

                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                font.func_175063_a(Character.toString(c), drawX, y, color);

                // Advancing by each character's own width keeps the spacing the same as a plain
                // string draw.
                drawX += font.func_78263_a(c);
            }
        }
    }
}
