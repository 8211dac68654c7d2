package net.mcreator.teknology.client;

import java.awt.Color;

import net.mcreator.teknology.item.ItemAEX5090;
import net.mcreator.teknology.item.ItemMotherboard;
import net.mcreator.teknology.item.ItemRykon59600x;
import net.mcreator.teknology.item.ItemTK700;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Smooth rainbow titles for the items whose display names cycle through rainbow letters
// (TK-700, AEX 5090, Motherboard, Rykon 5 9600X) and that no other name handler covers.
public class RainbowNameHandler {

    private static boolean isRainbowItem(Item item) {
        // Items are matched by reference to the four held instances. A null item never matches.
        return item != null && (item == ItemTK700.block || item == ItemAEX5090.block || item == ItemMotherboard.block || item == ItemRykon59600x.block);
    }

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if (stack.func_190926_b() || !isRainbowItem(stack.func_77973_b()))
            return;

        FontRenderer font = event.getFontRenderer();
        String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack)); // strip color codes

        long time = System.currentTimeMillis();
        int xOffset = event.getX();
        int y = event.getY();

        float hueShift = 0.04f;
        float hueSpeed = 0.0004f;

        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // (time % 2500) * 0.0004 runs from 0 to just under 1. Each letter adds 0.04, so 25
            // letters span the whole spectrum before the final modulo wraps the hue.
            float hue = ((time % 2500L) * hueSpeed + i * hueShift) % 1.0f; // one cycle in 2.5 s
            if (hue < 0)
                hue += 1.0f;
            int rgb = Color.HSBtoRGB(hue, 0.9f, 1.0f);
            // Only the RGB bits are kept, and the alpha is forced to full so each letter is drawn
            // opaque.
            int color = 0xFF << 24 | (rgb & 0xFFFFFF);
            // Drawn in the post-text event, on top of the title already drawn.
            font.func_175063_a(String.valueOf(c), xOffset, y, color);
            xOffset += font.func_78263_a(c);
        }
    }
}
