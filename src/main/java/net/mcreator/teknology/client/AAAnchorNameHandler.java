package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemAncientAbyssAnchor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Redraws the Ancient Abyss Anchor's name with a violet gradient that scrolls once every 2000 ms
 * (1 / waveSpeed).
 */
public class AAAnchorNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        // Check if item is AAAnchor
        if (stack.func_77973_b() != ItemAncientAbyssAnchor.block)
            return;

        FontRenderer font = event.getFontRenderer();
        Minecraft mc = Minecraft.func_71410_x();
        String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack)); // strip color codes

        // Colors for the wave effect
        int colorStart = 0xFF5D00FF; // A bright violet
        int colorEnd = 0xFF320084;   // A deep purple

        // Time-based animation for movement and color cycling
        long time = System.currentTimeMillis();

        int startX = event.getX();
        int y = event.getY();
        int xOffset = startX;
        double waveSpeed = 0.0005;
        double nameLength = name.length();

        // wavePos stays in [0, 1) because time is positive, so the whole name spans one gradient
        // cycle. factor is 0 (colorStart) at wavePos 0.5 and near 1 (colorEnd) at both ends.
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);

            // Position along the gradient, offset by character position and time
            double wavePos = ((double) i / nameLength + time * waveSpeed) % 1;

            // "Ping-pong" the wave position for a smooth back-and-forth gradient
            double factor = Math.abs(wavePos * 2 - 1);

            // Interpolate between the two colors
            int r = (int) (((colorEnd >> 16 & 0xFF) - (colorStart >> 16 & 0xFF)) * factor + (colorStart >> 16 & 0xFF));
            int g = (int) (((colorEnd >> 8 & 0xFF) - (colorStart >> 8 & 0xFF)) * factor + (colorStart >> 8 & 0xFF));
            int b = (int) (((colorEnd & 0xFF) - (colorStart & 0xFF)) * factor + (colorStart & 0xFF));
            // For a 4-character name with a whole-number time term, i = 1 gives wavePos 0.25 and
            // factor 0.5. Red is then (0x32 - 0x5D) * 0.5 + 0x5D = 71.5, truncated to 71.
            int color = 0xFF000000 | (r << 16) | (g << 8) | b;

            font.func_175063_a(Character.toString(c), xOffset, y, color);
            xOffset += font.func_78263_a(c);
        }
    }
}
