package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureHarbingerRangedItemUsed extends ElementsTeknologyMod.ModElement {
	public ProcedureHarbingerRangedItemUsed(ElementsTeknologyMod instance) {
		super(instance, 5017);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: ItemHarbinger consumes the Angelic Round and plays teknology:harbingershot.
	}
}
