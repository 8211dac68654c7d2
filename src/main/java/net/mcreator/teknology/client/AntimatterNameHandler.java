/*
 * After tooltip text is drawn, it paints the name of four antimatter items again over the tooltip
 * origin in one fixed color. The stack's item is matched by reference against each item's static
 * field. The name is drawn one character at a time, each placed right after the one before it.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemAntimatterCollider;
import net.mcreator.teknology.item.ItemAntimatterRailgun;
import net.mcreator.teknology.item.ItemAntimatterTurretRemote;
import net.mcreator.teknology.item.ItemSemiStableAntimatter;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AntimatterNameHandler {

    private static final int NAME_COLOR = 0xFF99A8CC;

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        // Empty stacks are left alone before their item is compared.
        if (stack.func_190926_b()) return;

        if (stack.func_77973_b() == ItemSemiStableAntimatter.block
                || stack.func_77973_b() == ItemAntimatterCollider.block
                || stack.func_77973_b() == ItemAntimatterRailgun.block
                || stack.func_77973_b() == ItemAntimatterTurretRemote.block) {

            FontRenderer fr   = event.getFontRenderer();
            // The display name is passed through TextFormatting.func_110646_a before it is drawn.
            String       name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

            int xPos = event.getX();
            int yPos = event.getY();

            // x starts at the tooltip's left edge and grows by each character's own width, so
            // glyphs sit back to back as in the normal title.
            for (int i = 0, x = xPos; i < name.length(); i++) {
                char c = name.charAt(i);
                fr.func_175063_a(Character.toString(c), x, yPos, 0x99A8CC);
                x += fr.func_78263_a(c);
            }
        }
    }
}
