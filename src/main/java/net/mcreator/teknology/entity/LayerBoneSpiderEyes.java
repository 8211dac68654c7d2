/*
 * Draws the bone spider's model a second time with a fixed eyes texture, blended additively at
 * full lightmap brightness, on top of whatever the RenderLivingBase given to the constructor has
 * already drawn.
 */
package net.mcreator.teknology.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class LayerBoneSpiderEyes<T extends EntityBoneSpider.EntityCustom> implements LayerRenderer<T> {

	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("teknology:textures/bone_spider_eyes.png");
	private final RenderLivingBase<T> renderer;

	public LayerBoneSpiderEyes(RenderLivingBase<T> renderer) {
		this.renderer = renderer;
	}

	@Override
	public void func_177141_a(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		renderer.func_110776_a(GLOW_TEXTURE);

		GlStateManager.func_179147_l();
		GlStateManager.func_179118_c();

		// ONE, ONE adds this texture's colour to what is already drawn, so black texels change
		// nothing.
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);

		GlStateManager.func_179132_a(false);

		// full-bright lightmap coordinates so the eyes glow in the dark
		int brightness = 0xF00000;
		// 0xF00000 is 15728640: % 65536 gives 0 and / 65536 gives 240.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brightness % 65536, brightness / 65536);

		// Reuses the renderer's own model and pose arguments, so the glow lines up with the body.
		renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		GlStateManager.func_179141_d();
		GlStateManager.func_179084_k();
		// Resetting this to true after drawing matches the false set earlier.
		GlStateManager.func_179132_a(true);

	}


	public boolean func_177142_b() {
		return false;
	}
}
