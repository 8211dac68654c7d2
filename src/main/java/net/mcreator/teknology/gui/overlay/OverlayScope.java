/*
 * Draws a scope texture over the HUD while the player aims certain rifles. On each post-render
 * HELMET overlay event, onRenderOverlay picks a texture from the player's active or held item and
 * passes it to renderScope, which centres a fixed 512×512 image and then restores GL state.
 */
package net.mcreator.teknology.gui.overlay;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemAntimatterRailgun;
import net.mcreator.teknology.item.ItemGildedCalamityRifle;
import net.mcreator.teknology.item.ItemNetherifle;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.mcreator.teknology.item.ItemTheAwp;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class OverlayScope extends ElementsTeknologyMod.ModElement {
	public OverlayScope(ElementsTeknologyMod instance) {
		super(instance, 761);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// Registration happens only on the client, because the handler class is client-only and
		// changes rendering state.
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	@SideOnly(Side.CLIENT)
	public static class GUIRenderEventClass {
		private static final ResourceLocation DEFAULT_SCOPE = new ResourceLocation(
				"teknology:textures/gui/overlay/scope.png");
		private static final ResourceLocation AMR_SCOPE = new ResourceLocation(
				"teknology:textures/gui/overlay/amr_scope.png");

		// Width and height of the scope textures.
		private static final int TEXTURE_SIZE = 512;

		@SubscribeEvent(priority = EventPriority.HIGH)
		public void onRenderOverlay(RenderGameOverlayEvent event) {
			// RenderGameOverlayEvent.Pre is cancelable and Post is not, so only the post phase of
			// the HELMET element passes and the scope is drawn once per frame.
			if (event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.HELMET) {
				return;
			}

			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null) {
				return;
			}

			// An AWP in use shows the scope even without sneaking.
			if (mc.field_71439_g.func_184587_cr()) {
				ItemStack using = mc.field_71439_g.func_184607_cu();
				if (!using.func_190926_b() && using.func_77973_b() == ItemTheAwp.block) {
					renderScope(event, mc, DEFAULT_SCOPE);
					return;
				}
			}

			// Every other rifle needs the player to be sneaking, and only the main-hand stack is
			// checked.
			if (!mc.field_71439_g.func_70093_af()) {
				return;
			}

			ItemStack stack = mc.field_71439_g.func_184614_ca();
			if (stack.func_190926_b()) {
				return;
			}

			// These rifles share the standard scope.
			if (stack.func_77973_b() == ItemSkyfallVanguard.block
					|| stack.func_77973_b() == ItemGildedCalamityRifle.block
					|| stack.func_77973_b() == ItemNetherifle.block) {
				renderScope(event, mc, DEFAULT_SCOPE);
				return;
			}

			// The antimatter railgun has its own scope.
			if (stack.func_77973_b() == ItemAntimatterRailgun.block) {
				renderScope(event, mc, AMR_SCOPE);
			}
		}

		private void renderScope(RenderGameOverlayEvent event, Minecraft mc, ResourceLocation texture) {
			// Center the texture on the scaled screen.
			float centerX = (event.getResolution().func_78326_a() - TEXTURE_SIZE) / 2f;
			float centerY = (event.getResolution().func_78328_b() - TEXTURE_SIZE) / 2f;
			// Depth testing and depth writes are turned off so the overlay draws over what is
			// already on screen. Alpha testing is disabled so partly transparent pixels are kept.
			GlStateManager.func_179097_i();
			GlStateManager.func_179132_a(false);
			GlStateManager.func_187428_a(
					GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			GlStateManager.func_179131_c(1, 1, 1, 1);
			GlStateManager.func_179118_c();
			mc.field_71446_o.func_110577_a(texture);
			GuiIngame.func_146110_a((int) centerX, (int) centerY,
					0, 0, TEXTURE_SIZE, TEXTURE_SIZE,
					TEXTURE_SIZE, TEXTURE_SIZE);
			// Restores depth, alpha test and white colour so that HUD elements drawn after this
			// one render as usual.
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179126_j();
			GlStateManager.func_179141_d();
			GlStateManager.func_179131_c(1, 1, 1, 1);
		}

		@SubscribeEvent
		public void onFOVUpdate(FOVUpdateEvent event) {
		}
	}
}
