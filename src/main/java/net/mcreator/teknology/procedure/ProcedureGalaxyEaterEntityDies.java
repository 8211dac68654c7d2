package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureGalaxyEaterEntityDies extends ElementsTeknologyMod.ModElement {
	public ProcedureGalaxyEaterEntityDies(ElementsTeknologyMod instance) {
		super(instance, 5012);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: EntityGalaxyEater.onDeath drops the Horizon Upgrade Card, Galactic Skin and Scroll of Resistance.
	}
}
