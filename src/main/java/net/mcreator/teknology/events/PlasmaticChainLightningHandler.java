/*
 * Chains lightning from the target of a Plasmatic attacker to up to six further living entities,
 * each hop going to the nearest unvisited one within 5 blocks. The server handler deals 16 damage
 * per hop, while the client handler walks the same chain but only queues Bolt segments. The render
 * handler moves queued bolts into its own list, draws each one every frame as a jittered
 * three-layer line, and drops it after a few frames. QUEUE is the only list touched by both the
 * hurt code and the render code, so access to it is guarded by a lock.
 */
package net.mcreator.teknology.events;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.mcreator.teknology.potion.PotionPlasmatic;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

@Mod.EventBusSubscriber
public class PlasmaticChainLightningHandler {

    /**
     * Bolts currently being drawn; only the render handler reads or changes this list.
     */
    private static final List<Bolt> BOLTS = new ArrayList<>();
    /**
     * Bolts handed from the hurt handler to the render handler; all access is synchronized on this
     * list.
     */
    private static final List<Bolt> QUEUE = new ArrayList<>();

    private static final double RANGE = 5.0D;
    private static final int MAX_JUMPS = 6;

    @SubscribeEvent
    public static void onHurtServer(LivingHurtEvent e) {
        // Client worlds are skipped here so that the damage is dealt once, by the server.
        if (e.getEntityLiving().field_70170_p.field_72995_K)
            return;

        if (!(e.getSource().func_76346_g() instanceof EntityLivingBase))
            return;

        EntityLivingBase attacker = (EntityLivingBase) e.getSource().func_76346_g();
        if (!attacker.func_70644_a(PotionPlasmatic.potion))
            return;

        EntityLivingBase current = e.getEntityLiving();
        Set<EntityLivingBase> hit = new HashSet<>();

        // The hit set grows with each hop so that no entity is struck twice in one chain; the loop
        // stops early when no candidate is left.
        for (int i = 0; i < MAX_JUMPS; i++) {
            hit.add(current);

            EntityLivingBase next = findNext(current, attacker, hit);
            if (next == null)
                break;

            next.func_70097_a(DamageSource.field_180137_b, 16f);
            current = next;
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onHurtClient(LivingHurtEvent e) {
        if (!(e.getSource().func_76346_g() instanceof EntityLivingBase))
            return;

        EntityLivingBase attacker = (EntityLivingBase) e.getSource().func_76346_g();
        if (!attacker.func_70644_a(PotionPlasmatic.potion))
            return;

        EntityLivingBase current = e.getEntityLiving();
        Set<EntityLivingBase> hit = new HashSet<>();

        // Same walk as the server handler, but each hop queues a bolt between the mid-heights of
        // the two entities instead of dealing damage.
        for (int i = 0; i < MAX_JUMPS; i++) {
            hit.add(current);

            EntityLivingBase next = findNext(current, attacker, hit);
            if (next == null)
                break;

            synchronized (QUEUE) {
                QUEUE.add(new Bolt(
                        current.func_174791_d().func_72441_c(0, current.field_70131_O * 0.5, 0),
                        next.func_174791_d().func_72441_c(0, next.field_70131_O * 0.5, 0)
                ));
            }

            current = next;
        }
    }

    /**
     * Picks the living entity closest to from, by squared distance, inside its bounding box grown
     * by RANGE on every side. The attacker and ignored entities are excluded, ties keep the first
     * one found, and null means there is no candidate.
     */
    private static EntityLivingBase findNext(EntityLivingBase from, EntityLivingBase attacker, Set<EntityLivingBase> ignore) {
        List<EntityLivingBase> list = from.field_70170_p.func_72872_a(
                EntityLivingBase.class,
                from.func_174813_aQ().func_186662_g(RANGE)
        );

        EntityLivingBase best = null;
        double dist = Double.MAX_VALUE;

        for (EntityLivingBase e : list) {
            if (e == attacker || ignore.contains(e))
                continue;

            double d = e.func_70068_e(from);
            if (d < dist) {
                dist = d;
                best = e;
            }
        }
        return best;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void render(RenderWorldLastEvent e) {
        // Draining under the lock moves the queued bolts over in one step, so bolts added while
        // rendering wait for the next frame.
        synchronized (QUEUE) {
            if (!QUEUE.isEmpty()) {
                BOLTS.addAll(QUEUE);
                QUEUE.clear();
            }
        }

        if (BOLTS.isEmpty())
            return;

        Minecraft mc = Minecraft.func_71410_x();
        Entity cam = mc.func_175606_aa();

        // Interpolates the camera entity's position by partial ticks; translating by its negation
        // draws the bolts at world coordinates.
        double px = cam.field_70142_S + (cam.field_70165_t - cam.field_70142_S) * e.getPartialTicks();
        double py = cam.field_70137_T + (cam.field_70163_u - cam.field_70137_T) * e.getPartialTicks();
        double pz = cam.field_70136_U + (cam.field_70161_v - cam.field_70136_U) * e.getPartialTicks();

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(-px, -py, -pz);
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        // Additive blending (source alpha, one) gives a glow; standard alpha blending is restored
        // after drawing.
        GlStateManager.func_179112_b(770, 1);

        Tessellator t = Tessellator.func_178181_a();
        BufferBuilder b = t.func_178180_c();

        Iterator<Bolt> it = BOLTS.iterator();
        while (it.hasNext()) {
            Bolt bolt = it.next();

            bolt.render(b);

            // A bolt's lifespan is counted in rendered frames, not game ticks, so how long it
            // stays visible varies with frame rate.
            if (bolt.tick())
                it.remove();
        }

        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179098_w();
        GlStateManager.func_179121_F();
    }

    private static class Bolt {
        private final Vec3d start;
        private final Vec3d end;
        private int age = 0;

        Bolt(Vec3d s, Vec3d e) {
            start = s;
            end = e;
        }

        /**
         * Returns true once age passes 6, which happens on the seventh call.
         */
        boolean tick() {
            return ++age > 6;
        }

        void render(BufferBuilder b) {
            Vec3d dir = end.func_178788_d(start);
            Vec3d prev = start;

            // Splits the line into 12 segments. Every point, including the last, moves by up to
            // 0.2 on each axis, chosen fresh each frame, so the bolt flickers.
            for (int i = 1; i <= 12; i++) {
                double t = i / 12.0;
                Vec3d p = start.func_178787_e(dir.func_186678_a(t))
                        .func_72441_c(
                                (Math.random() - 0.5) * 0.4,
                                (Math.random() - 0.5) * 0.4,
                                (Math.random() - 0.5) * 0.4
                        );

                drawSegment(b, prev, p);
                prev = p;
            }
        }

        /**
         * Draws the segment three times, at widths 6, 3 and 1.5 with rising alpha and a white
         * core. Each pass is flushed on its own because the line width applies to the whole draw.
         */
        void drawSegment(BufferBuilder b, Vec3d a, Vec3d c) {
            GlStateManager.func_187441_d(6.0F);
            b.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            b.func_181662_b(a.field_72450_a, a.field_72448_b, a.field_72449_c).func_181666_a(0.6F, 0.2F, 1.0F, 0.25F).func_181675_d();
            b.func_181662_b(c.field_72450_a, c.field_72448_b, c.field_72449_c).func_181666_a(0.6F, 0.2F, 1.0F, 0.25F).func_181675_d();
            Tessellator.func_178181_a().func_78381_a();

            GlStateManager.func_187441_d(3.0F);
            b.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            b.func_181662_b(a.field_72450_a, a.field_72448_b, a.field_72449_c).func_181666_a(0.75F, 0.3F, 1.0F, 0.6F).func_181675_d();
            b.func_181662_b(c.field_72450_a, c.field_72448_b, c.field_72449_c).func_181666_a(0.75F, 0.3F, 1.0F, 0.6F).func_181675_d();
            Tessellator.func_178181_a().func_78381_a();

            GlStateManager.func_187441_d(1.5F);
            b.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            b.func_181662_b(a.field_72450_a, a.field_72448_b, a.field_72449_c).func_181666_a(1F, 1F, 1F, 0.9F).func_181675_d();
            b.func_181662_b(c.field_72450_a, c.field_72448_b, c.field_72449_c).func_181666_a(1F, 1F, 1F, 0.9F).func_181675_d();
            Tessellator.func_178181_a().func_78381_a();
        }
    }
}
