/*
 * While a player has the vectoring tides effect, draws a slightly enlarged, translucent copy of
 * the player model over them after the normal render, with a scrolling texture. The copy is posed
 * from the renderer and the player's state. Two passes are drawn: a 35% alpha-blended base and an
 * additive pulsing glow. Every matrix push and state change is undone at the end, and the order of
 * those calls must match.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.potion.PotionVectoringTides;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.lwjgl.opengl.GL11;

public class RenderVectoringTidesOverlay {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("teknology:textures/entity/vectoring_tides_overlay.png");

    /**
     * Built once and reused for every player and frame, so its pose is overwritten before each
     * draw.
     */
    private final ModelBiped model = new ModelBiped(0.6F, 0.0F, 64, 32); // inflated model

    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Post event) {
        EntityPlayer player = event.getEntityPlayer();
        // A null lookup means the effect is absent, so nothing is drawn.
        if (player.func_70660_b(PotionVectoringTides.potion) == null) return;

        float partial = event.getPartialRenderTick();
        // Adding the partial tick makes animation advance smoothly between ticks.
        float age = player.field_70173_aa + partial;

        RenderPlayer renderer = event.getRenderer();
        // The model is updated from the renderer's own model and then from the player's movement
        // and partial tick, so it follows the player's pose.
        model.func_178686_a(renderer.func_177087_b());
        model.func_78086_a(player, player.field_184619_aG, player.field_70721_aZ, partial);

        // Body yaw is interpolated between its previous and current value, e.g. 10 and 20 at
        // partial 0.5 give 15; head yaw is taken relative to it.
        float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partial;
        float headYaw = player.field_70759_as - bodyYaw;
        model.func_78087_a(player.field_184619_aG, player.field_70721_aZ, age, headYaw, player.field_70125_A, 0.0625F, player);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);

        // This push is paired with the final pop at the end of the method.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(event.getX(), event.getY(), event.getZ());
        GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(bodyYaw, 0.0F, 1.0F, 0.0F);

        // Scale the overlay slightly around mid-body
        float scale = 1.05F;
        // The net effect scales about model height 0.75, which stays fixed. A point at 0 lands at
        // -0.675 - 1.05 * 0.75 = -1.4625 instead of -1.425, so it is pushed 0.0375 outward.
        GlStateManager.func_179109_b(0F, -1.425F, 0F);
        GlStateManager.func_179109_b(0F, 0.75F, 0F); // center scale origin near mid-body
        GlStateManager.func_179152_a(scale, scale, scale);
        GlStateManager.func_179109_b(0F, -0.75F, 0F); // undo the translation

        // Standard alpha blending
        GlStateManager.func_179147_l();
        // SRC_ALPHA with ONE_MINUS_SRC_ALPHA blends the base pass by its alpha. The state calls
        // after it are each reversed in the restore block.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179132_a(false);

        // Soft rolling texture scroll
        float scrollU = age * 0.02F;
        float scrollV = age * 0.01F;
        GlStateManager.func_179128_n(GL11.GL_TEXTURE);
        GlStateManager.func_179094_E();
        GlStateManager.func_179096_D();
        // Only the fractional part of the scroll is used, e.g. age 150 gives offsets 0.0 and 0.5.
        // The matrix mode returns to MODELVIEW so the model transforms below stay on the right
        // stack.
        GlStateManager.func_179109_b(scrollU % 1.0F, scrollV % 1.0F, 0.0F);
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);

        // Base pass (35% opacity)
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.35F);
        float headOffset = 0.5F;


        model.field_178720_f.field_78806_j = false; // hide hat overlay
        model.func_78088_a(player, player.field_184619_aG, player.field_70721_aZ, age, headYaw, player.field_70125_A, 0.0625F);

        // Additive glow pass
        GlStateManager.func_179147_l();
        // SRC_ALPHA with ONE adds this pass's color on top, brightening instead of covering.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // Alpha swings between 0.35 and 0.65, with one cycle every 2π / 0.08 ≈ 78.5 ticks.
        float pulse = 0.5F + (float) Math.sin(age * 0.08F) * 0.15F;
        GlStateManager.func_179131_c(0.6F, 0.9F, 1.0F, pulse);

        model.field_178720_f.field_78806_j = false;
        model.func_78088_a(player, player.field_184619_aG, player.field_70721_aZ, age, headYaw, player.field_70125_A, 0.0625F);

        // Restore matrix + state
        GlStateManager.func_179128_n(GL11.GL_TEXTURE);
        // The texture matrix has to be popped while in TEXTURE mode; popping in MODELVIEW would
        // take from the wrong stack.
        GlStateManager.func_179121_F();
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);

        GlStateManager.func_179132_a(true);
        GlStateManager.func_179089_o();
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();

        GlStateManager.func_179121_F();
    }
}
