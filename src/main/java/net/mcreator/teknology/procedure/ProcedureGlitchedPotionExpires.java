/*
 * Clears the client renderer's active post shader when the glitched effect ends, undoing what the
 * active-tick procedure loads. The map is ignored, and the method returns early if there is no
 * client player or renderer.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGlitchedPotionExpires extends ElementsTeknologyMod.ModElement {

	public ProcedureGlitchedPotionExpires(ElementsTeknologyMod instance) {
		super(instance,887);
	}

	@SideOnly(Side.CLIENT)
	public static void executeProcedure(Map<String, Object> dependencies) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || mc.field_71460_t == null) return;
		if (mc.field_71460_t.func_147706_e() != null) {
			mc.field_71460_t.func_181022_b();
		}
	}
}
