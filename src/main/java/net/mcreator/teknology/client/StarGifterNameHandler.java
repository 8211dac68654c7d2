/*
 * Draws a fixed "Star Gifter" label in scrolling rainbow colors over the tooltip of any item whose
 * func_179223_d block is a BlockStarGifter.BlockCustom. Each character's hue comes from a
 * monotonic millisecond clock plus a step per index. Color.HSBtoRGB turns that hue into an opaque
 * color.
 */
package net.mcreator.teknology.client;

import java.awt.Color;

import net.mcreator.teknology.block.BlockStarGifter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class StarGifterNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        // Проверка: это именно блок Star Gifter, а не обычный ItemBlock
        if (stack.func_77973_b() instanceof ItemBlock) {
            ItemBlock itemBlock = (ItemBlock) stack.func_77973_b();
            if (itemBlock.func_179223_d() instanceof BlockStarGifter.BlockCustom) {
                FontRenderer font = event.getFontRenderer();
                Minecraft mc = Minecraft.func_71410_x();
                String name = "Star Gifter";

                long time = System.nanoTime() / 1_000_000;

                int x = event.getX();
                int y = event.getY();

                float hueShift = 0.02f;
                float hueSpeed = -0.0005f;

                int xOffset = x;
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    // At -0.0005 per millisecond the hue runs a full cycle every 2000 ms. Letters
                    // sit 0.02 apart, so the first and last of the eleven characters are 0.2 apart
                    // on the wheel.
                    float hue = (time * hueSpeed + i * hueShift) % 1.0f;
                    // Java's % keeps the sign of the dividend, so a sum of -0.3 + 0.1 stays at
                    // -0.2 and is then shifted to 0.8.
                    if (hue < 0) hue += 1.0f;
                    int rgb = Color.HSBtoRGB(hue, 1.0f, 1.0f);
                    int color = 0xFF << 24 | (rgb & 0xFFFFFF);
                    font.func_175063_a(String.valueOf(c), xOffset, y, color);
                    xOffset += font.func_78263_a(c);
                }
            }
        }
    }
}
