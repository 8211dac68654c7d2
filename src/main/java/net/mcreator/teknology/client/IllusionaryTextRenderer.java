/*
 * Before a player's specials are rendered, and only when the player wears the Sovereign helmet
 * whose NBT "Skin" string is "illusionary" in any case, it draws two floating labels above the
 * head. Each label is turned toward the camera and drawn without depth testing. Each letter is
 * white or, by a 20% roll, dark blue. The colors are rolled again every 21 render calls. The
 * flicker state lives in a static map keyed by the label text, so every wearer shares one pattern,
 * and each render call for each player moves its countdown forward.
 */
package net.mcreator.teknology.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.teknology.item.ItemSovereign;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class IllusionaryTextRenderer {

    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final Random rand = new Random();

    private static class TextState {

        String[] letterColors;
        /**
         * Starts at 0, so the very first call rolls colors at once.
         */
        int ticksUntilChange = 0;

        TextState(int length) {
            letterColors = new String[length];
            for (int i = 0; i < length; i++) {
                // Formatting code "f" is white, so letters start white.
                letterColors[i] = "f";
            }
        }
    }

    private static final Map<String, TextState> textStates = new HashMap<>();

    @SubscribeEvent
    public void onRenderLivingSpecials(RenderLivingEvent.Specials.Pre event) {
        EntityLivingBase entity = event.getEntity();
        if (!(entity instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) entity;
        ItemStack stack = player.func_184582_a(EntityEquipmentSlot.HEAD);

        if (stack.func_190926_b()) {
            return;
        }

        if (stack.func_77973_b() != ItemSovereign.helmet) {
            return;
        }

        if (!stack.func_77942_o()) {
            return;
        }

        // The literal is the receiver of equalsIgnoreCase, so a null tag value just fails the
        // match.
        if (!"illusionary".equalsIgnoreCase(stack.func_77978_p().func_74779_i("Skin"))) {
            return;
        }

        double x = player.field_70165_t;
        // The anchor point sits 0.5 blocks above the player's eye height.
        double y = player.field_70163_u + player.func_70047_e() + 0.5;
        double z = player.field_70161_v;

        // The offsets are added in world axes before rotation, so the labels sit 0.75 blocks to
        // either side along world X, not relative to the screen.
        renderFloatingText(player, "Illusionary", x, y, z, -0.75, 0.5);
        renderFloatingText(player, "ドリームステート", x, y, z, 0.75, -0.25);
    }

    private void renderFloatingText(EntityPlayer player, String text, double x, double y, double z, double offsetX, double offsetY) {
        RenderManager renderManager = mc.func_175598_ae();
        FontRenderer fontRenderer = mc.field_71466_p;

        GlStateManager.func_179094_E();
        // Subtracting renderManager's three position fields turns world coordinates into
        // render-relative ones.
        GlStateManager.func_179137_b(
                x - renderManager.field_78730_l + offsetX,
                y - renderManager.field_78731_m + offsetY,
                z - renderManager.field_78728_n
        );
        GlStateManager.func_179114_b(-renderManager.field_78735_i, 0, 1, 0);
        GlStateManager.func_179114_b(renderManager.field_78732_j, 1, 0, 0);
        // Negative X and Y scale flips the font's downward y axis to point up, and 0.025 turns one
        // font pixel into 0.025 blocks.
        GlStateManager.func_179152_a(-0.025f, -0.025f, 0.025f);

        // These three state calls are undone in reverse order by the three after drawing, so later
        // rendering sees the earlier state.
        GlStateManager.func_179140_f();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179097_i();

        String coloredText = getPersistentBlueText(text);
        // Section-sign codes add no width, so this is the plain text's width, and halving it
        // centres the label on x=0.
        int width = fontRenderer.func_78256_a(coloredText) / 2;

        fontRenderer.func_78276_b(coloredText, -width, 0, 0xFFFFFF);

        GlStateManager.func_179126_j();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    private String getPersistentBlueText(String input) {
        // The key is the text itself, so the array length always matches the string being colored.
        TextState state = textStates.computeIfAbsent(input, k -> new TextState(input.length()));

        // Rolls at count 0, then sets 20 and counts down once per call. The rolls fall on calls 1,
        // 22, 43 and so on, one every 21 calls.
        if (state.ticksUntilChange <= 0) {
            state.ticksUntilChange = 20;
            for (int i = 0; i < input.length(); i++) {
                // Each letter is rolled on its own: "1" (dark blue) with chance 0.2, or else "f"
                // (white).
                state.letterColors[i] = rand.nextDouble() < 0.2 ? "1" : "f";
            }
        } else {
            state.ticksUntilChange--;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Puts a section-sign color code before every character, which overrides the white
            // base color passed to the draw call.
            sb.append("§").append(state.letterColors[i]).append(input.charAt(i));
        }

        return sb.toString();
    }
}
