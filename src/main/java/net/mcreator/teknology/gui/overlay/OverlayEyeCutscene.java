/*
 * Draws a seven-frame full-screen eye animation over the HUD on the client. Calling triggerOverlay
 * records a start time. After that, each HELMET overlay render works out the current frame from
 * elapsed wall-clock milliseconds and the cumulative DURATIONS_MS table. The first and sixth
 * frames crossfade into the frame after them; the other frames are drawn opaque. Rendering turns
 * itself off once elapsed time passes the sum of all durations, which is 660 ms.
 */
package net.mcreator.teknology.gui.overlay;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class OverlayEyeCutscene extends ElementsTeknologyMod.ModElement {

	public OverlayEyeCutscene(ElementsTeknologyMod instance) {
		super(instance, 888);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// Registering the handler instance is what makes onRender receive overlay events. The
		// method is client-only, so nothing is registered on a dedicated server.
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	@SideOnly(Side.CLIENT)
	public static class GUIRenderEventClass {
		// 文件名从 eyecutscene1.png 到 eyecutscene7.png
		private static final ResourceLocation FRAMES[] = new ResourceLocation[] {
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene1.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene2.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene3.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene4.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene5.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene6.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/eyecutscene7.png")
		};

		// 每帧持续时间（毫秒）
		private static final int DURATIONS_MS[] = new int[] { 120, 120, 40, 40, 40, 150, 150 };

		/**
		 * The activity flag and start time are static. They are shared by every handler instance
		 * and by triggerOverlay.
		 */
		private static boolean overlayActive = false;
		private static long overlayStartTime = 0;

		/**
		 * Calling this again while the animation runs restarts it from the first frame.
		 */
		public static void triggerOverlay() {
			overlayActive = true;
			overlayStartTime = System.currentTimeMillis();
		}

		@SubscribeEvent
		@SideOnly(Side.CLIENT)
		public void onRender(RenderGameOverlayEvent.Post event) {
			// The early return filters to one non-cancelable HELMET post event, so the animation
			// is drawn once per overlay pass.
			if (!overlayActive || event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
				return;

			long elapsed = System.currentTimeMillis() - overlayStartTime;

			// The loop finds the first frame whose cumulative end is past elapsed. For example,
			// elapsed 250 passes sums of 120 and 240 and stops at 280, which gives frame index 2.
			int frameIndex = 0;
			long frameTimeSum = 0;
			for (int i = 0; i < DURATIONS_MS.length; i++) {
				frameTimeSum += DURATIONS_MS[i];
				if (elapsed < frameTimeSum) {
					frameIndex = i;
					break;
				}
			}

			// When no frame matched, frameTimeSum has reached the full 660. The animation then
			// ends without drawing.
			if (elapsed >= frameTimeSum) {
				overlayActive = false;
				return;
			}

			Minecraft mc = Minecraft.func_71410_x();
			int width = event.getResolution().func_78326_a();
			int height = event.getResolution().func_78328_b();

			// Depth writes are turned off and standard alpha blending is set, so the textured
			// quads blend over the HUD. Every state change here is undone at the end of the
			// method.
			GlStateManager.func_179097_i();
			GlStateManager.func_179132_a(false);
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			GlStateManager.func_179118_c();

			// Over the first 120 ms, frame 1 fades out while frame 2 fades in. At elapsed 60,
			// progress is 0.5 and both frames draw at half alpha.
			if (frameIndex == 0) {
				// 第一帧特殊处理：frame1 渐变为 frame2
				float progress = (float) elapsed / DURATIONS_MS[0];
				progress = Math.min(progress, 1.0f);

				// 渐隐 frame1
				mc.field_71446_o.func_110577_a(FRAMES[0]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f - progress);
				GuiIngame gui = mc.field_71456_v;
				gui.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);

				// 渐显 frame2
				mc.field_71446_o.func_110577_a(FRAMES[1]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, progress);
				GuiIngame gui2 = mc.field_71456_v;
				gui2.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);
			} else if (frameIndex == FRAMES.length - 2) {
				// 倒数第二帧（frame6）特殊处理：frame6 渐变为 frame7
				// 计算 frame6 的起始时间 = frame1, frame2, frame3, frame4, frame5 的时间总和
				long start = 0;
				// Frame 6 starts at 120+120+40+40+40 = 360 ms. At elapsed 435, progress is
				// (435-360)/150 = 0.5.
				for (int i = 0; i < FRAMES.length - 2; i++) {
					start += DURATIONS_MS[i];
				}
				float progress = (float) (elapsed - start) / DURATIONS_MS[FRAMES.length - 2];
				progress = Math.min(progress, 1.0f);

				// 渐隐 frame6
				mc.field_71446_o.func_110577_a(FRAMES[FRAMES.length - 2]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f - progress);
				GuiIngame gui = mc.field_71456_v;
				gui.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);

				// 渐显 frame7
				mc.field_71446_o.func_110577_a(FRAMES[FRAMES.length - 1]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, progress);
				GuiIngame gui2 = mc.field_71456_v;
				gui2.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);
			} else {
				// 其他帧正常显示
				mc.field_71446_o.func_110577_a(FRAMES[frameIndex]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
				GuiIngame gui = mc.field_71456_v;
				gui.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);
			}

			// Restores depth writes, depth test, alpha test and a white opaque colour so that
			// later HUD drawing is not left translucent.
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179126_j();
			GlStateManager.func_179141_d();
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
