package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCloakedOneEntityIsHurt extends ElementsTeknologyMod.ModElement {
	public ProcedureCloakedOneEntityIsHurt(ElementsTeknologyMod instance) {
		super(instance, 5004);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Nothing is shown for the Cloaked One being hurt beyond what EntityCloakedOne and its tick procedure do.
	}
}
