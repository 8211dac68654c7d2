// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai): only the members Teknology calls. AI tasks are held, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean entityCallsForHelp;
	private final Class<?>[] excludedReinforcementTypes;

	public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes) {
		super(creatureIn, true);
		this.entityCallsForHelp = entityCallsForHelpIn;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		// Any revenge target starts it here; Minecraft also needs a fresh hit.
		return field_75299_d.func_70643_av() != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
	}
}
