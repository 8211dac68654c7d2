/*
 * Draws short-lived lightning bolts between two world points, on the client, after the world has
 * rendered. Callers add bolts with spawnBolt. On each frame, render shifts the scene by the
 * interpolated camera position so bolts can use world coordinates, draws every bolt with additive
 * blending, then ages it and drops it once its lifetime has passed. Because aging happens in
 * render, a bolt's lifetime is counted in frames, not game ticks.
 */
package net.mcreator.teknology.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

@Mod.EventBusSubscriber(Side.CLIENT)
public class VoltaicLightningHandler {

    /** active bolts */
    private static final List<Bolt> BOLTS = new ArrayList<>();

    /* -------- public API -------- */
    @SideOnly(Side.CLIENT)
    public static void spawnBolt(Vec3d start, Vec3d end) {
        // Points are jittered during construction, so the bolt can be drawn on the very next
        // frame.
        BOLTS.add(new Bolt(start, end));
    }

    /* -------- render -------- */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void render(RenderWorldLastEvent e) {
        // With no bolts, all the camera math and GL state changes are skipped.
        if (BOLTS.isEmpty()) return;

        Minecraft mc = Minecraft.func_71410_x();
        Entity cam = mc.func_175606_aa();
        // Interpolating between the previous and current positions by partial ticks keeps bolts
        // steady against a moving camera; for example, previous x 10, current 11 and partial 0.25
        // give 10.25.
        double px = cam.field_70142_S + (cam.field_70165_t - cam.field_70142_S) * e.getPartialTicks();
        double py = cam.field_70137_T + (cam.field_70163_u - cam.field_70137_T) * e.getPartialTicks();
        double pz = cam.field_70136_U + (cam.field_70161_v - cam.field_70136_U) * e.getPartialTicks();

        // Each state change from here on is undone after the loop, and the matrix pop there must
        // match this push.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(-px, -py, -pz);
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        // Overlapping passes add brightness, which is how the halo, glow and core stack into a
        // bloom.
        GlStateManager.func_179112_b(770, 1);          // additive

        Iterator<Bolt> it = BOLTS.iterator();
        while (it.hasNext()) {
            Bolt bolt = it.next();
            bolt.render();
            // Drawing comes before ticking, so a new bolt is shown at age 0; removing through the
            // iterator drops dead bolts during the loop without a concurrent modification error.
            if (bolt.tick()) it.remove();
        }

        // The additive function is switched back before the rest of the state is restored.
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179098_w();
        GlStateManager.func_179121_F();
    }

    /* -------- inner bolt class -------- */
    private static class Bolt {
        /**
         * A bolt is drawn at ages 0 through 16, which is 17 frames, and removed on the frame its
         * age reaches 17; at age 16 its life is 0, so that last frame is invisible.
         */
        private static final int MAX_AGE = 16;
        private final Vec3d start, end;
        private int age = 0;
        /**
         * Makes sure the zigzag is regenerated only once, at mid-life.
         */
        private boolean reshaped = false;
        private final List<Vec3d> points = new ArrayList<>();

        Bolt(Vec3d s, Vec3d e) {
            start = s; end = e;
            generatePoints();
        }

        /** create randomly jittered zig-zag */
        private void generatePoints() {
            // Clearing lets the same list be refilled when the bolt reshapes.
            points.clear();
            Vec3d dir = end.func_178788_d(start);
            int segments = 16;
            // Points sit at fractions 1/16 through 16/16 of the path, each offset by up to half a
            // block on every axis; the last one lies near the end point, and render adds a final
            // segment to the exact end.
            for (int i = 1; i <= segments; i++) {
                double t = (double) i / segments;
                Vec3d p = start.func_178787_e(dir.func_186678_a(t))
                        .func_72441_c((Math.random() - 0.5)*1,
                                (Math.random() - 0.5)*1,
                                (Math.random() - 0.5)*1);
                points.add(p);
            }
        }

        /** update ⇒ returns true if dead */
        boolean tick() {
            age++;
            // With MAX_AGE 16 this fires when age becomes 9.
            if (!reshaped && age > MAX_AGE / 2) { // redo zigzag once
                reshaped = true;
                generatePoints();
            }
            return age > MAX_AGE;
        }

        /** draw bolt with triple-pass bloom */
        void render() {
            // Fades linearly, so age 8 gives 0.5, which scales the colour and alpha of every pass.
            float life = 1.0F - (float) age / MAX_AGE;    // 1 → 0
            Tessellator t = Tessellator.func_178181_a();
            BufferBuilder b = t.func_178180_c();

            // connect the displaced points
            Vec3d prev = start;
            // Starting from the exact start and ending at the exact end gives 17 segments for 16
            // points.
            for (Vec3d p : points) {
                drawSegment(b, prev, p, life);
                prev = p;
            }
            drawSegment(b, prev, end, life);
        }

        /** draw single segment (as lines) with 3 passes */
        void drawSegment(BufferBuilder b, Vec3d a, Vec3d c, float life) {
            /* halo */
            GlStateManager.func_187441_d(8.0F);
            // Each pass opens its own line batch and draws it at once, because the width set just
            // before applies to the whole draw; three draws per segment make 51 draws per bolt per
            // frame.
            b.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            // Halo pass: wide, faint blue, with alpha 0.25 scaled by life.
            b.func_181662_b(a.field_72450_a, a.field_72448_b, a.field_72449_c).func_181666_a(0.2F*life,0.6F*life,1.0F*life,0.25F*life).func_181675_d();
            b.func_181662_b(c.field_72450_a, c.field_72448_b, c.field_72449_c).func_181666_a(0.2F*life,0.6F*life,1.0F*life,0.25F*life).func_181675_d();
            Tessellator.func_178181_a().func_78381_a();

            /* outer glow */
            GlStateManager.func_187441_d(4.0F);
            b.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            b.func_181662_b(a.field_72450_a, a.field_72448_b, a.field_72449_c).func_181666_a(0.3F*life,0.75F*life,1.0F*life,0.6F*life).func_181675_d();
            b.func_181662_b(c.field_72450_a, c.field_72448_b, c.field_72449_c).func_181666_a(0.3F*life,0.75F*life,1.0F*life,0.6F*life).func_181675_d();
            Tessellator.func_178181_a().func_78381_a();

            /* bright core */
            GlStateManager.func_187441_d(2.0F);
            b.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            // Core pass: narrow and white, with alpha 0.9 scaled by life, drawn last so it sits on
            // top of the glow.
            b.func_181662_b(a.field_72450_a, a.field_72448_b, a.field_72449_c).func_181666_a(1.0F*life,1.0F*life,1.0F*life,0.9F*life).func_181675_d();
            b.func_181662_b(c.field_72450_a, c.field_72448_b, c.field_72449_c).func_181666_a(1.0F*life,1.0F*life,1.0F*life,0.9F*life).func_181675_d();
            Tessellator.func_178181_a().func_78381_a();
        }
    }
}
