/*
 * While the local client player has the glitched potion, the procedure keeps the deconverge post
 * shader loaded. Once the potion is gone, it clears whatever shader is active. The dependencies
 * map is ignored.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionGlitched;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGlitchedOnPotionActiveTick extends ElementsTeknologyMod.ModElement {

	public ProcedureGlitchedOnPotionActiveTick(ElementsTeknologyMod instance) {
		super(instance,749);
	}

	@SideOnly(Side.CLIENT)
	public static void executeProcedure(Map<String, Object> dependencies) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71441_e == null || mc.field_71439_g == null) return;


		EntityPlayer player = mc.field_71439_g;
		boolean hasPotion = player.func_70644_a(PotionGlitched.potion);

		if (hasPotion) {
			// Loading only when no shader is active keeps the shader from being rebuilt on every
			// tick. A failed load is printed, and the next tick tries again.
			if (mc.field_71460_t.func_147706_e() == null) {
				try {
					mc.field_71460_t.func_175069_a(new ResourceLocation(
							"minecraft:shaders/post/deconverge.json"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// This clears any active shader, not only one loaded here.
			if (mc.field_71460_t.func_147706_e() != null) {
				mc.field_71460_t.func_181022_b();
			}
		}

	}
}
