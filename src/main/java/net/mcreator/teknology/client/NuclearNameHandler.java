/*
 * Draws the names of six nuclear-themed items a second time over a tooltip, in one flat green,
 * after Forge has drawn the tooltip text. Empty stacks and any other item return before anything
 * is drawn. Drawing starts at the event's text origin and runs character by character along one
 * line.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemNuclearAberration;
import net.mcreator.teknology.item.ItemNuclearFish;
import net.mcreator.teknology.item.ItemNuclearMeltdown;
import net.mcreator.teknology.item.ItemNuclearWasteCapsule;
import net.mcreator.teknology.item.ItemNuclearWasteGauntlet;
import net.mcreator.teknology.item.ItemTheMeltdown;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class NuclearNameHandler {

    private static final int NAME_COLOR = 0xFF00FF9E; // Bright green

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {

        ItemStack stack = event.getStack();
        // Returning on an empty stack first means the item comparisons below are only made for
        // real stacks.
        if (stack.func_190926_b()) return;

        // Check if item matches
        if (stack.func_77973_b() != ItemNuclearWasteCapsule.block
                && stack.func_77973_b() != ItemNuclearAberration.block
                && stack.func_77973_b() != ItemNuclearWasteGauntlet.block
                && stack.func_77973_b() != ItemNuclearFish.block
                && stack.func_77973_b() != ItemNuclearMeltdown.block
                && stack.func_77973_b() != ItemTheMeltdown.block)
            return;

        FontRenderer font = event.getFontRenderer();


        // Grab the correct localized name
        String name = TextFormatting.func_110646_a(
                stack.func_77973_b().func_77653_i(stack)
        );

        int x = event.getX();
        int y = event.getY();

        int drawX = x;
        // drawY stays fixed, so the whole name is drawn on one line; only drawX moves.
        int drawY = y;

        // Render solid name color
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            font.func_175063_a(Character.toString(c), drawX, drawY, 0x00FF9E);
            // Advancing by each character's width keeps spacing identical to drawing the string
            // whole.
            drawX += font.func_78263_a(c);
        }
    }
}
