package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskCursedEntityDies extends ElementsTeknologyMod.ModElement {
	public ProcedureDuskCursedEntityDies(ElementsTeknologyMod instance) {
		super(instance, 5009);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Nothing beyond the tick procedure: it already plays necroptosis_ending and kills the summons in the final phase.
	}
}
