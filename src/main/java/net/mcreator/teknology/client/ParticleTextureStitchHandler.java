/*
 * Adds three particle sprite locations to the texture map during TextureStitchEvent.Pre, before
 * the atlas is built, so the atlas contains those sprites. The handler is static, and the class
 * exists only on the client side.
 */
package net.mcreator.teknology.client;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleTextureStitchHandler {
	@SubscribeEvent
	public static void onTextureStitch(TextureStitchEvent.Pre event) {
		event.getMap().func_174942_a(new ResourceLocation("teknology:particle/errmissingtextureparticle"));
		event.getMap().func_174942_a(new ResourceLocation("teknology:particle/ghostblossom_petal1"));
		event.getMap().func_174942_a(new ResourceLocation("teknology:particle/ghostblossom_petal2"));
	}
}
