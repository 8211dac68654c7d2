package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskCursedEntityDies extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskCursedEntityDies(ElementsTeknologyMod instance) {
		super(instance, 5009);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: the tick procedure plays necroptosis_ending and kills the summons in the final phase.
	}
}
