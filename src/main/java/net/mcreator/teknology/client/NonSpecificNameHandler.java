package net.mcreator.teknology.client;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Tooltip name handler for items that belong to no named set. Its item list is empty, so it draws nothing;
// an item in it gets a soft white/grey shimmer over its title, drawn as the other name handlers draw.
public class NonSpecificNameHandler {
    /**
     * Nothing here adds to this set.
     */
    private static final Set<Item> ITEMS = new HashSet<>();

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        // Empty stacks are excluded before their item is looked up.
        if (stack.func_190926_b() || !ITEMS.contains(stack.func_77973_b()))
            return;

        FontRenderer font = event.getFontRenderer();
        String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

        int colorStart = 0xFFFFFFFF;
        int colorEnd = 0xFFA0A0A0;
        long time = System.currentTimeMillis();
        int xOffset = event.getX();
        int y = event.getY();

        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // abs(sin) repeats every π / 0.003, about 1047 ms, and letters shift by 0.3 rad each.
            // Factor 0 gives white and factor 1 gives grey A0. For example, 0.5 gives 255 + (160 -
            // 255) * 0.5 = 207.5, truncated to 207.
            float factor = (float) Math.abs(Math.sin((time * 0.003) + (i * 0.3)));
            int r = (int) (((colorEnd >> 16 & 0xFF) - (colorStart >> 16 & 0xFF)) * factor + (colorStart >> 16 & 0xFF));
            int g = (int) (((colorEnd >> 8 & 0xFF) - (colorStart >> 8 & 0xFF)) * factor + (colorStart >> 8 & 0xFF));
            int b = (int) (((colorEnd & 0xFF) - (colorStart & 0xFF)) * factor + (colorStart & 0xFF));
            int color = 0xFF000000 | (r << 16) | (g << 8) | b;
            font.func_175063_a(Character.toString(c), xOffset, y, color);
            xOffset += font.func_78263_a(c);
        }
    }
}
