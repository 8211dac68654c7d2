/*
 * Paints the names of the dusk item set, the Duskforge block's item and four armour pieces again
 * over the tooltip title. Each character gets its own color, which moves back and forth between
 * two colors along a moving wave. The wave is driven by wall-clock milliseconds, so it moves at
 * the same pace at any frame rate.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.block.BlockDuskforgeBlock;
import net.mcreator.teknology.item.ItemDuskElitesCharm;
import net.mcreator.teknology.item.ItemDuskFlesh;
import net.mcreator.teknology.item.ItemDuskWalker;
import net.mcreator.teknology.item.ItemDuskforgeIngot;
import net.mcreator.teknology.item.ItemDusksWrath;
import net.mcreator.teknology.item.ItemDuskweaveCloth;
import net.mcreator.teknology.item.ItemDuskyBlade;
import net.mcreator.teknology.item.ItemEssenceOfDusk;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DuskNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();

        if (stack.func_77973_b() == ItemDuskforgeIngot.block
                || stack.func_77973_b() == ItemDuskweaveCloth.block
                || stack.func_77973_b() == ItemDusksWrath.block
                || stack.func_77973_b() == ItemEssenceOfDusk.block
                || stack.func_77973_b() == ItemDuskFlesh.block
                || stack.func_77973_b() == ItemDuskElitesCharm.block
                || stack.func_77973_b() == ItemDuskyBlade.block
                || stack.func_77973_b() == Item.func_150898_a(BlockDuskforgeBlock.block)
                || stack.func_77973_b() == ItemDuskWalker.helmet
                || stack.func_77973_b() == ItemDuskWalker.body
                || stack.func_77973_b() == ItemDuskWalker.legs
                || stack.func_77973_b() == ItemDuskWalker.boots
        ) {

            FontRenderer fr   = event.getFontRenderer();
            Minecraft.func_71410_x();
            String       name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));

            // The two ends of the gradient. Only their RGB bytes are used below, and alpha is set
            // again later.
            int color1       = 0xFFFF3064;
            int color2       = 0xFF383875;

            long time       = System.currentTimeMillis();
            int  xPos       = event.getX();
            int  yPos       = event.getY();
            int  x          = xPos;
            // One full color cycle spans 24 characters.
            double waveLength = 24.0;
            // 0.0005 cycles per millisecond, so the wave repeats every 2000 ms.
            double speed      = 0.0005;

            for (int i = 0; i < name.length(); i++) {
                char   c   = name.charAt(i);
                // Wave runs in the opposite direction; wrapped back into [0, 1)
                double pos = ((i / waveLength - time * speed) % 1.0 + 1.0) % 1.0;
                // Triangle wave: pos 0 or 1 gives f=1 (color2), and pos 0.5 gives f=0 (color1).
                double f = Math.abs(pos * 2.0 - 1.0);

                // Each channel is color1 + (color2 - color1) * f, truncated. For red with f=0.5
                // that is 255 + (56 - 255) * 0.5 = 155.5, which becomes 155.
                int r = (int) (((color2 >> 16 & 0xFF) - (color1 >> 16 & 0xFF)) * f + (color1 >> 16 & 0xFF));
                int g = (int) (((color2 >> 8  & 0xFF) - (color1 >> 8  & 0xFF)) * f + (color1 >> 8  & 0xFF));
                int b = (int) (((color2       & 0xFF) - (color1       & 0xFF)) * f + (color1       & 0xFF));
                // Alpha is forced to 0xFF, so each glyph is opaque.
                int rgb = (0xFF << 24) | (r << 16) | (g << 8) | b;

                fr.func_175063_a(Character.toString(c), x, yPos, rgb);
                // Advances by the character's width so the glyphs drawn one by one sit back to
                // back.
                x += fr.func_78263_a(c);
            }
        }
    }
}
