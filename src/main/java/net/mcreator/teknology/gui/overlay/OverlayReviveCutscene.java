/*
 * Plays a six-frame full-screen revive animation on the client over 4.5 seconds. triggerOverlay
 * records a start time. On each HELMET overlay render, the handler splits elapsed time into equal
 * 750 ms stages. Each of the first five stages crossfades one frame into the next, and the sixth
 * stage holds the last frame opaque. The state is static and shared with the trigger, and the
 * animation switches itself off after TOTAL_DURATION.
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
public class OverlayReviveCutscene extends ElementsTeknologyMod.ModElement {

	public OverlayReviveCutscene(ElementsTeknologyMod instance) {
		super(instance, 1115);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// Registration on the Forge bus is required for onRender to fire. It happens only on the
		// client.
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	@SideOnly(Side.CLIENT)
	public static class GUIRenderEventClass {
		// revive1.png 到 revive6.png
		private static final ResourceLocation FRAMES[] = new ResourceLocation[] {
				new ResourceLocation("teknology:textures/gui/cutscene/revive1.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/revive2.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/revive3.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/revive4.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/revive5.png"),
				new ResourceLocation("teknology:textures/gui/cutscene/revive6.png")
		};

		private static final int TOTAL_DURATION = 4500; // 总持续时间 4.5秒
		/**
		 * 4500 / 6 = 750 ms per stage, using integer division.
		 */
		private static final int FADE_DURATION = TOTAL_DURATION / FRAMES.length; // 每帧的渐变过渡时间

		private static boolean overlayActive = false;
		private static long startTime = 0;

		/**
		 * Calling this again while the animation plays restarts it from frame 1.
		 */
		public static void triggerOverlay() {
			overlayActive = true;
			startTime = System.currentTimeMillis();
		}

		@SubscribeEvent
		@SideOnly(Side.CLIENT)
		public void onRender(RenderGameOverlayEvent.Post event) {
			if (!overlayActive || event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
				return;

			long elapsed = System.currentTimeMillis() - startTime;
			// The comparison is strict, so at exactly 4500 ms one more frame still draws in the
			// final stage.
			if (elapsed > TOTAL_DURATION) {
				overlayActive = false;
				return;
			}

			Minecraft mc = Minecraft.func_71410_x();
			int width = event.getResolution().func_78326_a();
			int height = event.getResolution().func_78328_b();

			GlStateManager.func_179097_i();
			GlStateManager.func_179132_a(false);
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			GlStateManager.func_179118_c();  // 禁用 Alpha 测试

			// 计算当前帧和透明度
			int stage = (int) (elapsed / FADE_DURATION);
			// Stages 0 to 4 crossfade. Stage 5 covers 3750 to 4500 ms and shows frame 6 alone.
			if (stage < FRAMES.length - 1) {
				float progress = (elapsed % FADE_DURATION) / (float) FADE_DURATION;
				// The modulo keeps progress below 1, so the cap only guards the value.
				progress = Math.min(progress, 1.0f);

				// 渐隐当前帧
				mc.field_71446_o.func_110577_a(FRAMES[stage]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f - progress);
				GuiIngame gui = mc.field_71456_v;
				gui.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);

				// 渐显下一帧
				mc.field_71446_o.func_110577_a(FRAMES[stage + 1]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, progress);
				GuiIngame gui2 = mc.field_71456_v;
				gui2.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);
			} else {
				// 最后一帧完全显示
				mc.field_71446_o.func_110577_a(FRAMES[FRAMES.length - 1]);
				GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
				GuiIngame gui = mc.field_71456_v;
				gui.func_146110_a(0, 0, 0.0F, 0.0F, width, height, width, height);
			}

			// 恢复渲染状态
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179126_j();  // 启用深度测试
			GlStateManager.func_179141_d();  // 启用 Alpha 测试
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
