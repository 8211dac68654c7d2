/*
 * Redraws the display name of three specific items character by character in a fixed purple over
 * the top of their tooltip, after the tooltip text has been drawn. The handler exits early when
 * func_190926_b is true, and for any item other than the three item fields. Other tooltips are
 * therefore left untouched.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemTeknologium;
import net.mcreator.teknology.item.ItemTeknologiumGreatblade;
import net.mcreator.teknology.item.ItemTeknologiumHalberd;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TeknologiumNameHandler {

	private static final int NAME_COLOR = 0xFF9662E7;

	@SubscribeEvent
	public void onRenderTooltip(RenderTooltipEvent.PostText event) {
		ItemStack stack = event.getStack();
		if (stack.func_190926_b()) return;

		// Проверяем, принадлежит ли предмет одному из наших Teknologium предметов
		if (stack.func_77973_b() != ItemTeknologium.block && 
			stack.func_77973_b() != ItemTeknologiumHalberd.block && 
			stack.func_77973_b() != ItemTeknologiumGreatblade.block) {
			return;
		}

		FontRenderer font = event.getFontRenderer();
		// The name comes from the item for this particular stack and is passed through
		// TextFormatting.func_110646_a before drawing, so formatting codes in it are not drawn as
		// characters.
		String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));
		int x = event.getX();
		int y = event.getY();

        // Only dx moves. dy stays at the tooltip's y, so the whole name is redrawn on one line
        // starting at the tooltip origin.
        int dx = x;
        int dy = y;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Drawing one character per call lets each glyph be placed at its own dx. dx is
            // advanced by font.func_78263_a for that character.
            font.func_175063_a(Character.toString(c), dx, dy, 0x9662E7);
            dx += font.func_78263_a(c);
        }
	}
}
