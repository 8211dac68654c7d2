/*
 * Recolors the tooltip title of eleven enderic items by drawing the name again in a flat color
 * over the already-rendered text. Empty stacks and any item outside the list are skipped. The
 * fishing rod and voidstrider get NAME_COLOR, and every other listed item gets SPECIAL_COLOR.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemEndPortalSolution;
import net.mcreator.teknology.item.ItemEndericAlloyIngot;
import net.mcreator.teknology.item.ItemEndericAlloyNugget;
import net.mcreator.teknology.item.ItemEndericFishingRod;
import net.mcreator.teknology.item.ItemEndericVoidstrider;
import net.mcreator.teknology.item.ItemEndfallHarvester;
import net.mcreator.teknology.item.ItemQuantumFluxedEnderPearl;
import net.mcreator.teknology.item.ItemVoidweaveArcana;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EndericNameHandler {
    private static final int NAME_COLOR = 0xFF427367;
    private static final int SPECIAL_COLOR = 0xFF224D77;

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        // Returns before any item comparison when the stack reports empty.
        if (stack.func_190926_b())
            return;

        // Inverted membership test: the method leaves unless the item equals one of the listed
        // references.
        if (stack.func_77973_b() != ItemEndericFishingRod.block && stack.func_77973_b() != ItemEndericVoidstrider.block
                && stack.func_77973_b() != ItemQuantumFluxedEnderPearl.block && stack.func_77973_b() != ItemEndPortalSolution.block
                && stack.func_77973_b() != ItemEndericAlloyIngot.block && stack.func_77973_b() != ItemEndericAlloyNugget.block
                && stack.func_77973_b() != ItemVoidweaveArcana.helmet && stack.func_77973_b() != ItemVoidweaveArcana.body
                && stack.func_77973_b() != ItemVoidweaveArcana.legs && stack.func_77973_b() != ItemVoidweaveArcana.boots
                && stack.func_77973_b() != ItemEndfallHarvester.block) {
            return;
        }

        FontRenderer font = event.getFontRenderer();
        String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

        int x = event.getX();
        int y = event.getY();
        int drawX = x;
        int drawY = y;

        int color = SPECIAL_COLOR;
        if (stack.func_77973_b() == ItemEndericFishingRod.block || stack.func_77973_b() == ItemEndericVoidstrider.block) {
            color = NAME_COLOR;
        }

        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Masks off the alpha byte, passing only the 24-bit RGB part of the chosen color.
            font.func_175063_a(Character.toString(c), drawX, drawY, color & 0x00FFFFFF);
            // Each character advances x by its own width, so the redraw lines up with the original
            // title.
            drawX += font.func_78263_a(c);
        }
    }
}
