/*
 * Redraws the real knife's name over its tooltip after Forge draws the text. Each character is
 * colored between red and dark crimson by the absolute value of a sine wave whose phase depends on
 * the system clock and the character index. This makes the shading ripple along the name.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemRealKnife;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RealKnifeNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        // Only this one item is matched, by reference.
        if (stack.func_77973_b() == ItemRealKnife.block) {
            FontRenderer font = event.getFontRenderer();
            Minecraft mc = Minecraft.func_71410_x();

            String name = TextFormatting.func_110646_a(
                    stack.func_77973_b().func_77653_i(stack)
            );

            int color1 = 0xFFE10222; // red
            int color2 = 0xFF58093B; // dark crimson

            long time = System.currentTimeMillis();

            int x = event.getX();
            int y = event.getY();
            int drawX = x;

            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);

                // Sin gives smooth -1 to 1, then abs() makes bounce 0 to 1
                double wave = Math.sin((time * 0.003) + (i * 0.3));
                // |sin| repeats every pi radians, so at 0.003 rad per ms one pulse lasts about
                // 1047 ms, and neighbouring characters are 0.3 rad apart.
                double pingPong = Math.abs(wave);

                // pingPong 0 gives red and 1 gives dark crimson; at 0.5 red is (88 - 225) * 0.5 +
                // 225 = 156.5, truncated to 156.
                int r = (int) ((((color2 >> 16) & 0xFF) - ((color1 >> 16) & 0xFF)) * (float)pingPong + ((color1 >> 16) & 0xFF));
                int g = (int) ((((color2 >> 8) & 0xFF) - ((color1 >> 8) & 0xFF)) * (float)pingPong + ((color1 >> 8) & 0xFF));
                int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * (float)pingPong + (color1 & 0xFF));

                int color = 0xFF000000 | (r << 16) | (g << 8) | b;

                font.func_175063_a(Character.toString(c), drawX, y, color);

                // Advancing by each character's width keeps the spacing of a normal string draw.
                drawX += font.func_78263_a(c);
            }
        }
    }
}
