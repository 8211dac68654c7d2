/*
 * Tints players while they are rendered, according to their potion effects. Before a player is
 * drawn, the first matching effect sets the GL color: an animated iridescent gradient, a fixed
 * necrotic purple, a dark grey for wither or a green for poison. With no match the color is set to
 * white. After the player is drawn the color is always reset to white, so no tint carries over to
 * later draws. Non-players are ignored in both phases.
 */
package net.mcreator.teknology.client;

import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.potion.PotionIridescence;
import net.mcreator.teknology.potion.PotionNecroticPoison;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPotionTints {

    /*********************
     * PRE
     *********************/

    @SubscribeEvent
    public void onRenderLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {

        EntityLivingBase entity = event.getEntity();

        // Only players are tinted; other living entities keep whatever color state is current.
        if (!(entity instanceof EntityPlayer)) {
            return;
        }

        // When tints are disabled the color is not touched here, but the Post handler still resets
        // it to white.
        if (TeknologyConfig.shaders.disablePotionTints) {
            return;
        }

        /***************
         * GRADIENT
         ***************/
        if (entity.func_70644_a(PotionIridescence.potion)) {

            // The GL color multiplies the texture, so each channel can only darken the skin toward
            // the gradient color.
            float[] c = getIridescenceColor(entity);
            GlStateManager.func_179131_c(c[0], c[1], c[2], 1F);

            // Checks run in a fixed priority, iridescence, necrotic, wither, then poison, and each
            // match returns so only one tint applies.
            return;
        }



        /***************
         * NECROTIC
         ***************/
        if (entity.func_70644_a(PotionNecroticPoison.potion)) {
            GlStateManager.func_179131_c(
                    0.525F,
                    0.267F,
                    1.0F,
                    1F
            );
            return;
        }

        /***************
         * WITHER
         ***************/
        if (entity.func_70644_a(MobEffects.field_82731_v)) {
            GlStateManager.func_179131_c(
                    0.25F,
                    0.25F,
                    0.25F,
                    1F
            );
            return;
        }

        /***************
         * POISON
         ***************/
        if (entity.func_70644_a(MobEffects.field_76436_u)) {
            GlStateManager.func_179131_c(
                    0.463F,
                    0.859F,
                    0.298F,
                    1F
            );
            return;
        }

        // reset
        GlStateManager.func_179131_c(1,1,1,1);
    }

    /*********************
     * GRADIENT COLOR
     *********************/

    private float[] getIridescenceColor(EntityLivingBase entity) {

        // A 200-tick cycle is mapped onto t in 0..1, e.g. time 50 gives t 0.25.
        long time = entity.field_70170_p.func_82737_E();
        float t = (time % 200) / 200f;

        float r, g, b;

        // Three segments lerp between three RGB points and back to the first. At t 0.25, p is
        // about 0.758, giving roughly (48, 129, 253) and then (0.19, 0.51, 0.99) after dividing by
        // 255.
        if (t < 0.33f) {

            float p = t / 0.33f;

            r = lerp(199, 0, p);
            g = lerp(121, 132, p);
            b = lerp(246, 255, p);

        } else if (t < 0.66f) {

            float p = (t - 0.33f) / 0.33f;

            r = lerp(0, 66, p);
            g = lerp(132, 205, p);
            b = lerp(255, 255, p);

        } else {

            // The last segment divides by 0.34 so p reaches 1 exactly at t = 1, closing the loop
            // on the starting color without a jump.
            float p = (t - 0.66f) / 0.34f;

            r = lerp(66, 199, p);
            g = lerp(205, 121, p);
            b = lerp(255, 246, p);
        }

        return new float[]{
                r / 255f,
                g / 255f,
                b / 255f
        };
    }

    /**
     * Linear interpolation: t 0 returns a and t 1 returns b; t is not clamped.
     */
    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /*********************
     * POST
     *********************/

    @SubscribeEvent
    public void onRenderLivingPost(RenderLivingEvent.Post<EntityLivingBase> event) {

        if (!(event.getEntity() instanceof EntityPlayer)) {
            return;
        }

        // Resetting after every player restores white even when Pre skipped tinting or set
        // nothing.
        GlStateManager.func_179131_c(1, 1, 1, 1);
    }
}
