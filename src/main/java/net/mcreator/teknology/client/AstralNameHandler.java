/*
 * Redraws the title of a fixed set of astral items in a moving two-color gradient after the
 * tooltip text has been rendered. On each PostText event it compares the stack's item against
 * fifteen item references. On a match it draws the name one character at a time at the event's x
 * and y, advancing x by each character's width so the letters line up with the title already
 * there. Each character's color is blended between color1 and color2 along a triangle wave that
 * shifts with wall-clock time.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.item.ItemAstralAegis;
import net.mcreator.teknology.item.ItemAstralCastingFocus;
import net.mcreator.teknology.item.ItemAstralIngot;
import net.mcreator.teknology.item.ItemAstralSkin;
import net.mcreator.teknology.item.ItemCelestialEdge;
import net.mcreator.teknology.item.ItemCelestialReaper;
import net.mcreator.teknology.item.ItemCosmicSplitter;
import net.mcreator.teknology.item.ItemDivineChalice;
import net.mcreator.teknology.item.ItemGalacticShatterer;
import net.mcreator.teknology.item.ItemGodforgedRing;
import net.mcreator.teknology.item.ItemTwilightTempest;
import net.mcreator.teknology.item.ItemUltimateScroll;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AstralNameHandler {

    @SubscribeEvent
    public void onRenderTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if (stack.func_77973_b() == ItemAstralIngot.block || stack.func_77973_b() == ItemCelestialEdge.block
                || stack.func_77973_b() == ItemCelestialReaper.block || stack.func_77973_b() == ItemGalacticShatterer.block
                || stack.func_77973_b() == ItemCosmicSplitter.block || stack.func_77973_b() == ItemTwilightTempest.block
                || stack.func_77973_b() == ItemAstralAegis.helmet || stack.func_77973_b() == ItemAstralAegis.body
                || stack.func_77973_b() == ItemAstralAegis.legs || stack.func_77973_b() == ItemAstralAegis.boots
                || stack.func_77973_b() == ItemAstralSkin.block || stack.func_77973_b() == ItemDivineChalice.block
                || stack.func_77973_b() == ItemGodforgedRing.block || stack.func_77973_b() == ItemAstralCastingFocus.block
                || stack.func_77973_b() == ItemUltimateScroll.block) {
            FontRenderer font = event.getFontRenderer();
            Minecraft.func_71410_x();
            String name = TextFormatting.func_110646_a(stack.func_77973_b().func_77653_i(stack));
            int color1 = 0xFF6026FF;
            int color2 = 0xFF00FFFF;
            long time = System.currentTimeMillis();
            int x = event.getX();
            int y = event.getY();
            int drawX = x;
            double waveLength = 24.0;
            double speed = 0.0005;
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                // Characters sit 1/24 of a cycle apart, and time*0.0005 adds one full cycle every
                // 2000 ms, so the pattern repeats every 2 seconds; both terms are non-negative, so
                // the modulo stays in 0 to 1.
                double wavePos = (((double) i / waveLength) + (time * speed)) % 1;
                // Folds wavePos into a triangle: 0 and 1 give f 1, which is color2, and 0.5 gives
                // f 0, which is color1, so the gradient runs color2 to color1 and back over 24
                // characters.
                double f = Math.abs(wavePos * 2 - 1);
                // Linear blend per channel from color1 toward color2 by f; at f 0.5 red is (0 -
                // 96) * 0.5 + 96 = 48 and green is (255 - 38) * 0.5 + 38 = 146 after truncation.
                int r = (int) (((color2 >> 16 & 0xFF) - (color1 >> 16 & 0xFF)) * f + (color1 >> 16 & 0xFF));
                int g = (int) (((color2 >> 8 & 0xFF) - (color1 >> 8 & 0xFF)) * f + (color1 >> 8 & 0xFF));
                int b = (int) (((color2 & 0xFF) - (color1 & 0xFF)) * f + (color1 & 0xFF));
                // Sets the alpha byte to 0xFF on top of the blended channels, so the drawn color
                // is fully opaque.
                int rgb = 0xFF000000 | (r << 16) | (g << 8) | b;
                font.func_175063_a(Character.toString(c), drawX, y, rgb);
                // Advancing by this character's own width keeps the glyphs spaced as a single
                // string draw would.
                drawX += font.func_78263_a(c);
            }
        }
    }
}
