// Stand-in for Forge 14.23 (Minecraft 1.12.2) events: only the members Teknology calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
	private final RayTraceResult ray;

	public ProjectileImpactEvent(Entity entity, RayTraceResult ray) {
		super(entity);
		this.ray = ray;
	}

	public RayTraceResult getRayTraceResult() {
		return ray;
	}

	@Cancelable
	public static class Arrow extends ProjectileImpactEvent {
		private final EntityArrow arrow;

		public Arrow(EntityArrow arrow, RayTraceResult ray) {
			super(arrow, ray);
			this.arrow = arrow;
		}

		public EntityArrow getArrow() {
			return arrow;
		}
	}

	@Cancelable
	public static class Throwable extends ProjectileImpactEvent {
		private final EntityThrowable throwable;

		public Throwable(EntityThrowable throwable, RayTraceResult ray) {
			super(throwable, ray);
			this.throwable = throwable;
		}

		public EntityThrowable getThrowable() {
			return throwable;
		}
	}
}
