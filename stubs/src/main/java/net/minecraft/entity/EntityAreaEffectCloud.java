// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.EntityAreaEffectCloud): only the members Teknology calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityAreaEffectCloud extends Entity {
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<Entity, Integer>();
	private float radius = 0.5F;
	private int duration = 600;
	private int waitTime = 20;
	private int reapplicationDelay = 20;
	private int durationOnUse;
	private float radiusOnUse;
	private float radiusPerTick;
	private int color;

	public EntityAreaEffectCloud(World worldIn) {
		super(worldIn);
		this.field_70145_X = true;
		this.field_70178_ae = true;
		func_184483_a(3.0F);
	}

	public EntityAreaEffectCloud(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	public void func_184483_a(float radiusIn) {
		this.radius = radiusIn;
		func_70105_a(radiusIn * 2.0F, 0.5F);
	}

	public float func_184490_j() {
		return radius;
	}

	public void func_184486_b(int durationIn) {
		this.duration = durationIn;
	}

	public int func_184489_o() {
		return duration;
	}

	public void func_184485_d(int waitTimeIn) {
		this.waitTime = waitTimeIn;
	}

	public void func_184487_c(float radiusPerTickIn) {
		this.radiusPerTick = radiusPerTickIn;
	}

	public void func_184482_a(int colorIn) {
		this.color = colorIn;
	}

	public void func_184496_a(PotionEffect effect) {
		effects.add(effect);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p == null || field_70170_p.field_72995_K)
			return;
		if (this.field_70173_aa >= this.waitTime + this.duration) {
			func_70106_y();
			return;
		}
		boolean waiting = this.field_70173_aa < this.waitTime;
		if (this.radiusPerTick != 0.0F) {
			this.radius += this.radiusPerTick;
			if (this.radius < 0.5F) {
				func_70106_y();
				return;
			}
			func_184483_a(this.radius);
		}
		if (waiting || this.field_70173_aa % 5 != 0)
			return;
		for (java.util.Iterator<Map.Entry<Entity, Integer>> it = reapplicationDelayMap.entrySet().iterator(); it.hasNext();)
			if (this.field_70173_aa >= it.next().getValue())
				it.remove();
		if (effects.isEmpty()) {
			reapplicationDelayMap.clear();
			return;
		}
		// The game also skips entities that cannot be hit by potions, a check this stub leaves
		// out.
		for (EntityLivingBase living : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ())) {
			if (reapplicationDelayMap.containsKey(living))
				continue;
			double dx = living.field_70165_t - this.field_70165_t, dz = living.field_70161_v - this.field_70161_v;
			if (dx * dx + dz * dz > (double) (this.radius * this.radius))
				continue;
			reapplicationDelayMap.put(living, this.field_70173_aa + this.reapplicationDelay);
			// Every effect is added as a copy, whereas the game applies an instant potion's effect
			// to the target at once instead of adding it as an active effect.
			for (PotionEffect effect : effects)
				living.func_70690_d(new PotionEffect(effect));
			if (this.radiusOnUse != 0.0F) {
				this.radius += this.radiusOnUse;
				if (this.radius < 0.5F) {
					func_70106_y();
					return;
				}
				func_184483_a(this.radius);
			}
			if (this.durationOnUse != 0) {
				this.duration += this.durationOnUse;
				if (this.duration <= 0) {
					func_70106_y();
					return;
				}
			}
		}
	}
}
