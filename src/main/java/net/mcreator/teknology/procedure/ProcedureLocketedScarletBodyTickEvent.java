package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureLocketedScarletBodyTickEvent extends ElementsTeknologyMod.ModElement {
	public ProcedureLocketedScarletBodyTickEvent(ElementsTeknologyMod instance) {
		super(instance, 5021);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: the Locketed Scarlet chestplate gives its armour and no ability while worn.
	}
}
