/*
 * Gives the four old-gem items one fixed blue-violet name color. On RenderTooltipEvent.PostText it
 * returns for empty stacks or any other item; otherwise it draws the name string again at the
 * event's x and y in 0x5D00FF.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemOldDagger;
import net.mcreator.teknology.item.ItemOldGem;
import net.mcreator.teknology.item.ItemOldGemShards;
import net.mcreator.teknology.item.ItemOldScythe;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class OldGemNameHandler {

    private static final int NAME_COLOR = 0xFF5D00FF; // Blue-violet

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        if (stack.func_190926_b()) return;

        if (stack.func_77973_b() != ItemOldGem.block && stack.func_77973_b() != ItemOldGemShards.block && stack.func_77973_b() != ItemOldScythe.block && stack.func_77973_b() != ItemOldDagger.block) {
            return;
        }

        FontRenderer font = event.getFontRenderer();
        String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

        int xOffset = event.getX();
        int y = event.getY();

        // Each character is drawn by itself, and x then grows by func_78263_a of that character;
        // an empty name draws nothing.
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            font.func_175063_a(Character.toString(c), xOffset, y, 0x5D00FF);
            xOffset += font.func_78263_a(c);
        }
    }
}
