/*
 * Draws short-lived purple lightning bolts in the world on the client. spawnBolt queues a bolt
 * into a shared static list. After the world has rendered, render shifts into camera-relative
 * space, draws each queued bolt as jagged glowing line segments and ages it. A bolt is dropped
 * once it is past its lifetime, and its jittered points are regenerated once halfway through, so
 * it flickers into a new shape before fading.
 */
package net.mcreator.teknology.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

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

@Mod.EventBusSubscriber(Side.CLIENT)
public class LuminaraLightningHandler {
	private static final List<Bolt> BOLTS = new ArrayList<>();

	@SideOnly(Side.CLIENT)
	public static void spawnBolt(Vec3d start, Vec3d end) {
		BOLTS.add(new Bolt(start, end));
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void render(RenderWorldLastEvent event) {
		if (BOLTS.isEmpty())
			return;

		Minecraft mc = Minecraft.func_71410_x();
		Entity cam = mc.func_175606_aa();

		// Interpolates the camera entity between its previous and current position by the partial
		// tick, so bolts stay fixed in the world between ticks.
		final double px = cam.field_70142_S + (cam.field_70165_t - cam.field_70142_S) * event.getPartialTicks();
		final double py = cam.field_70137_T + (cam.field_70163_u - cam.field_70137_T) * event.getPartialTicks();
		final double pz = cam.field_70136_U + (cam.field_70161_v - cam.field_70136_U) * event.getPartialTicks();

		GlStateManager.func_179094_E();
		// Bolt points are in world coordinates, so shifting by minus the camera position places
		// them relative to the viewer.
		GlStateManager.func_179137_b(-px, -py, -pz);

		GlStateManager.func_179090_x();
		GlStateManager.func_179140_f();
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 1); // additive

		Iterator<Bolt> it = BOLTS.iterator();
		// Removal goes through the iterator because the list is changed while it is walked. Each
		// bolt is drawn before it is aged, so it is drawn at ages 0 to 16 and then removed. Age
		// counts rendered frames, not game ticks.
		while (it.hasNext()) {
			Bolt b = it.next();
			b.render();
			if (b.tick())
				it.remove();
		}

		GlStateManager.func_179112_b(770, 771); // default
		GlStateManager.func_179098_w();
		GlStateManager.func_179121_F();
	}

	private static class Bolt {
		private static final int MAX_AGE = 16;

		private final Vec3d start, end;
		private int age = 0;
		private boolean reshaped = false;
		private final List<Vec3d> points = new ArrayList<>();

		Bolt(Vec3d s, Vec3d e) {
			this.start = s;
			this.end = e;
			generatePoints();
		}

		private void generatePoints() {
			points.clear();
			Vec3d dir = end.func_178788_d(start);
			// Sixteen points are placed at t = 1/16 to 1 along the line, each moved by up to half
			// a block on every axis. The last point lands near end, and render closes the gap with
			// a final segment to end itself.
			int segments = 16;
			for (int i = 1; i <= segments; i++) {
				double t = i / (double) segments;
				Vec3d p = start.func_178787_e(dir.func_186678_a(t)).func_72441_c((Math.random() - 0.5), (Math.random() - 0.5),
						(Math.random() - 0.5));
				points.add(p);
			}
		}

		boolean tick() {
			age++;
			// Because the test is age > 8, the reshape happens on the ninth tick, and only once.
			if (!reshaped && age > 8) {
				reshaped = true;
				generatePoints(); // reshape bolt
			}
			return age > MAX_AGE;
		}

		void render() {
			// Fade falls linearly from 1 at age 0 to 0 at age 16. At age 8 it is 0.5, so the
			// core's alpha is 0.45.
			float fade = 1f - (age / (float) MAX_AGE);
			Tessellator tess = Tessellator.func_178181_a();
			BufferBuilder buffer = tess.func_178180_c();

			Vec3d prev = start;
			for (Vec3d point : points) {
				drawSegment(buffer, prev, point, fade);
				prev = point;
			}
			drawSegment(buffer, prev, end, fade);
		}

		void drawSegment(BufferBuilder buffer, Vec3d from, Vec3d to, float fade) {
			// Glow layer (purple aura)
			GlStateManager.func_187441_d(8f);
			// Each pass begins a line batch, adds both endpoints with a fade-scaled colour and
			// draws them at once. The passes go from the most transparent glow, with alpha 0.25,
			// to the near-white core at 0.9, so the core is drawn last.
			buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
			buffer.func_181662_b(from.field_72450_a, from.field_72448_b, from.field_72449_c).func_181666_a(0.6f * fade, 0.2f * fade, 1.0f * fade, 0.25f * fade).func_181675_d();
			buffer.func_181662_b(to.field_72450_a, to.field_72448_b, to.field_72449_c).func_181666_a(0.6f * fade, 0.2f * fade, 1.0f * fade, 0.25f * fade).func_181675_d();
			Tessellator.func_178181_a().func_78381_a();

			// Mid glow (violet/white blend)
			GlStateManager.func_187441_d(4f);
			buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
			buffer.func_181662_b(from.field_72450_a, from.field_72448_b, from.field_72449_c).func_181666_a(0.8f * fade, 0.2f * fade, 1.0f * fade, 0.6f * fade).func_181675_d();
			buffer.func_181662_b(to.field_72450_a, to.field_72448_b, to.field_72449_c).func_181666_a(0.8f * fade, 0.2f * fade, 1.0f * fade, 0.6f * fade).func_181675_d();
			Tessellator.func_178181_a().func_78381_a();

			// Core bolt (white-hot center)
			GlStateManager.func_187441_d(2f);
			buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
			buffer.func_181662_b(from.field_72450_a, from.field_72448_b, from.field_72449_c).func_181666_a(1.0f * fade, 1.0f * fade, 1.0f * fade, 0.9f * fade).func_181675_d();
			buffer.func_181662_b(to.field_72450_a, to.field_72448_b, to.field_72449_c).func_181666_a(1.0f * fade, 1.0f * fade, 1.0f * fade, 0.9f * fade).func_181675_d();
			Tessellator.func_178181_a().func_78381_a();
		}
	}
}
