/*
 * Animates the tooltip name of the Voltaic Transmuter block item with a moving three-colour
 * gradient. A stack matches when its item is an ItemBlock whose block is a
 * BlockVoltaicTransmuter.BlockCustom. For each character, a sine of the wall-clock time plus the
 * character index picks a point along the colour list. The colour is blended from the two
 * neighbouring entries and drawn at an advancing x.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.block.BlockVoltaicTransmuter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class VoltaicTransmuterNameHandler {
    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if(stack.func_77973_b() instanceof ItemBlock && ((ItemBlock) stack.func_77973_b()).func_179223_d() instanceof BlockVoltaicTransmuter.BlockCustom) {
            FontRenderer font = event.getFontRenderer();
            Minecraft.func_71410_x();
            // The drawn text is this fixed string, not the stack's own name.
            String name = "Voltaic Transmuter";
            
            // The gradient runs in order through these three colours. Their alpha bytes are
            // replaced when the final colour is built.
            int[] colors = {0xFF22FDFF, 0xFF2A9DFF, 0xFF4242FF};
            long time = System.currentTimeMillis();
            
            int x = event.getX();
            int y = event.getY();
            int dx = x;
            
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                
                // At 0.0015 per millisecond the wave repeats about every 4.2 seconds. The 0.4 step
                // per index shifts each letter's phase, so the colours ripple along the word.
                double factor = Math.sin(time * 0.0015 + i * 0.4);
                // Maps the sine from the range -1..1 to 0..1.
                float f = (float)((factor + 1.0) / 2.0);
                float colorPos = f * (colors.length - 1);
                
                // Example: f = 0.75 gives colorPos 1.5, so colorIndex is 1 and ratio is 0.5,
                // halfway between colors[1] and colors[2].
                int colorIndex = (int)colorPos;
                float ratio = colorPos - colorIndex;
                
                int startColor = colors[colorIndex % colors.length];
                // The modulo keeps the index in bounds when f is exactly 1. colorPos is then 2,
                // endColor wraps to colors[0], but ratio is 0, so the result is colors[2].
                int endColor = colors[(colorIndex + 1) % colors.length];
                
                // Each channel is interpolated linearly. For red at ratio 0.5 between 0x2A (42)
                // and 0x42 (66), the result is 42 + 12 = 54.
                int r = (int)(((endColor >> 16 & 0xFF) - (startColor >> 16 & 0xFF)) * ratio + (startColor >> 16 & 0xFF));
                int g = (int)(((endColor >> 8 & 0xFF) - (startColor >> 8 & 0xFF)) * ratio + (startColor >> 8 & 0xFF));
                int b = (int)(((endColor & 0xFF) - (startColor & 0xFF)) * ratio + (startColor & 0xFF));
                // The alpha is forced to 0xFF whatever the blend produced.
                int currentColor = 0xFF << 24 | r << 16 | g << 8 | b;
                
                font.func_175063_a(Character.toString(c), dx, y, currentColor);
                dx += font.func_78263_a(c);
            }
        }
    }
}
