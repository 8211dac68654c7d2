package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureLotusVurderaBloomSkinHelmetTickEvent extends ElementsTeknologyMod.ModElement {
	public ProcedureLotusVurderaBloomSkinHelmetTickEvent(ElementsTeknologyMod instance) {
		super(instance, 5022);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: the Lotus Vurdera Bloom skin gives its armour and no ability while worn.
	}
}
