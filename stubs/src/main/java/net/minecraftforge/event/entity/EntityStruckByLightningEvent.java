// Stand-in for Forge 14.23 (Minecraft 1.12.2) events: only the members Teknology calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityStruckByLightningEvent extends EntityEvent {
	private final EntityLightningBolt lightning;

	public EntityStruckByLightningEvent(Entity entity, EntityLightningBolt lightning) {
		super(entity);
		this.lightning = lightning;
	}

	public EntityLightningBolt getLightning() {
		return lightning;
	}
}
