/*
 * Keeps a client post-processing shader in step with the player's potion effects, checked once per
 * client tick in the END phase. Dreamstate wins over glitched, each can be switched off in
 * TeknologyConfig.shaders, and when neither applies any loaded shader is cleared. activeShader
 * remembers the shader this handler last requested, so a load happens only when nothing is loaded
 * or a different one is wanted. Loads and clears are handed to mc.func_152344_a as lambdas rather
 * than run inline.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.potion.PotionDreamState;
import net.mcreator.teknology.potion.PotionGlitched;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientShaderTickHandler {

    private static final ResourceLocation DREAMSTATE_SHADER =
            new ResourceLocation("teknology:shaders/post/dreamstate.json");

    private static final ResourceLocation GLITCHED_SHADER =
            new ResourceLocation("minecraft:shaders/post/deconverge.json");

    /**
     * Compared by reference against the two constants below, which works because it is only ever
     * assigned one of them.
     */
    private ResourceLocation activeShader;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Both fields are dereferenced below, so the handler does nothing until each is non-null.
        if (mc.field_71439_g == null || mc.field_71460_t == null) return;

        boolean hasDreamState =
                mc.field_71439_g.func_70644_a(PotionDreamState.potion)
                        && !TeknologyConfig.shaders.disableDreamstateShader;

        boolean hasGlitched =
                mc.field_71439_g.func_70644_a(PotionGlitched.potion)
                        && !TeknologyConfig.shaders.disableGlitchedShader;

        boolean shaderLoaded = mc.field_71460_t.func_147706_e() != null;

        // 🌙 Priority: DREAMSTATE (Highest)
        if (hasDreamState) {

            // Reloads even when activeShader already matches if the renderer reports no shader,
            // which covers the renderer losing its shader while activeShader still names it.
            if (!shaderLoaded || activeShader != DREAMSTATE_SHADER) {
                activeShader = DREAMSTATE_SHADER;
                mc.func_152344_a(() -> load(mc, DREAMSTATE_SHADER));
            }

            return;
        }

        // 🔴 Second priority: GLITCHED
        if (hasGlitched) {

            if (!shaderLoaded || activeShader != GLITCHED_SHADER) {
                activeShader = GLITCHED_SHADER;
                mc.func_152344_a(() -> load(mc, GLITCHED_SHADER));
            }

            return;
        }

        // 🧹 Nothing active → clear shader
        if (shaderLoaded) {
            mc.func_152344_a(() -> mc.field_71460_t.func_181022_b());
        }
    }

    /**
     * Catches any exception from the shader load and prints it, so a missing or broken shader file
     * does not propagate out of the queued task.
     */
    private static void load(Minecraft mc, ResourceLocation shader) {
        try {
            mc.field_71460_t.func_175069_a(shader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
