/*
 * Redraws the names of the Tempestuous items and two related items over their tooltips after Forge
 * draws the text. Each character, with formatting codes stripped, is colored between cyan and dark
 * blue by a clock-driven triangle wave. The fixed wavelength of 24 characters means the gradient
 * does not stretch to fit the name. No state is kept across frames.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemStormPendant;
import net.mcreator.teknology.item.ItemTempestuousRegalia;
import net.mcreator.teknology.item.ItemTempestuousShard;
import net.mcreator.teknology.item.ItemVoltaicMalediction;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TempestNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if(stack.func_77973_b() == ItemTempestuousShard.block
                || stack.func_77973_b() == ItemVoltaicMalediction.block
                || stack.func_77973_b() == ItemStormPendant.block
                || stack.func_77973_b() == ItemTempestuousRegalia.helmet
                || stack.func_77973_b() == ItemTempestuousRegalia.body
                || stack.func_77973_b() == ItemTempestuousRegalia.legs
                || stack.func_77973_b() == ItemTempestuousRegalia.boots
        ) {
            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();

            // Get name
            String name = TextFormatting.func_110646_a(
                    stack.func_77973_b().func_77653_i(stack)
            );

            // Colors (Cyan->Deep Sea)
            int color1 = 0xFF00FFFF; // cyan
            int color2 = 0xFF001C7A; // dark blue

            long time = System.currentTimeMillis();

            int x = event.getX();
            int y = event.getY();

            int drawX = x;

            // One gradient cycle spans 24 characters regardless of name length, so a short name
            // shows only part of the cycle.
            double waveLength = 24;
            double speed = 0.0005;

            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // Create gradient + bounce
                double wavePos = (i / waveLength + time * speed) % 1.0;
                // At time fraction 0, character 12 has wavePos 0.5 and f 0 (cyan), while character
                // 0 has f 1 (dark blue).
                double f = Math.abs(wavePos * 2 - 1); // bounce 0 -> 1 -> 0

                // At f = 0.5 red stays 0, green is (28 - 255) * 0.5 + 255 = 141.5 → 141 and blue
                // is (122 - 255) * 0.5 + 255 = 188.5 → 188.
                int r = (int) ((((color2 >> 16) & 0xFF) - ((color1 >> 16) & 0xFF)) * f + ((color1 >> 16) & 0xFF));
                int g = (int) ((((color2 >> 8) & 0xFF) - ((color1 >> 8) & 0xFF)) * f + ((color1 >> 8) & 0xFF));
                int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));

                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                font.func_175063_a(Character.toString(c), drawX, y, color);

                // Advancing by each character's width matches the spacing of a whole-string draw.
                drawX += font.func_78263_a(c);
            }
        }
    }
}
