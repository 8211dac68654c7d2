package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCloakedOneEntityIsHurt extends ElementsTeknologyMod.ModElement {
	public ProcedureCloakedOneEntityIsHurt(ElementsTeknologyMod instance) {
		super(instance, 5004);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: EntityCloakedOne and its tick procedure answer the boss being hurt.
	}
}
