package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemMissingno;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Draws the Missingno name as one string in a single color, which cycles through four gradient
 * stops every 16 seconds.
 */
public class MissingnoNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        // Check if the item is Missingno
        if (stack.func_77973_b() instanceof ItemMissingno.ItemCustom) {
            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();
            String name = stack.func_82833_r();

            // Colors for the smooth gradient
            int[] gradient = new int[]{
                    0xFFEFFF, // Pale pink-white
                    0xF7B58C, // Peach
                    0x181010, // Near black
                    0x84739C  // Greyish purple
            };

            // Time-based animation for smooth wave effect
            long time = System.currentTimeMillis();
            int period = 16000; // 16 seconds per full color cycle
            int numColors = gradient.length;
            // t ranges over [0, 4), so each adjacent pair of stops gets 4000 ms. For example, time
            // % 16000 = 6000 gives t = 1.5, halfway from peach to near black, so red is (0xF7 +
            // 0x18) / 2 = 135.5, truncated to 135.
            double t = ((double) (time % period)) / period * numColors; // position along the gradient

            // Pick the two nearest colors for smooth interpolation
            int c1Index = (int) t;
            // The modulo wraps the last stop back to the first, so the cycle loops without a jump.
            int c2Index = (c1Index + 1) % numColors;
            double localT = t - c1Index;

            int c1 = gradient[c1Index];
            int c2 = gradient[c2Index];

            // Interpolate each channel (RGB)
            int r = (int) ((1 - localT) * ((c1 >> 16) & 0xFF) + localT * ((c2 >> 16) & 0xFF));
            int g = (int) ((1 - localT) * ((c1 >> 8) & 0xFF) + localT * ((c2 >> 8) & 0xFF));
            int b = (int) ((1 - localT) * (c1 & 0xFF) + localT * (c2 & 0xFF));

            int color = (r << 16) | (g << 8) | b;

            // The drawn text is always this literal, whatever the stack's display name.
            name = "MissingNo";
            int width = event.getWidth();
            int x = event.getX();
            int y = event.getY();
            font.func_175063_a(name, x, y, color);
        }
    }
}
