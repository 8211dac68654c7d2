package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureRancherBootsTickEvent extends ElementsTeknologyMod.ModElement {
	public ProcedureRancherBootsTickEvent(ElementsTeknologyMod instance) {
		super(instance, 5027);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: the Rancher boots give their armour and no ability while worn.
	}
}
