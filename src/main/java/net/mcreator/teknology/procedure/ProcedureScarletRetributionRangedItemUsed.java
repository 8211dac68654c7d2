package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureScarletRetributionRangedItemUsed extends ElementsTeknologyMod.ModElement {
	public ProcedureScarletRetributionRangedItemUsed(ElementsTeknologyMod instance) {
		super(instance, 5035);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Does nothing: ItemScarletRetribution spends a round from its magazine and plays teknology:scarletretributionshot.
	}
}
