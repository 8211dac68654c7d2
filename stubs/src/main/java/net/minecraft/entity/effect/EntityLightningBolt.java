// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.effect.EntityLightningBolt): only the members Teknology calls.
package net.minecraft.entity.effect;

import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
	private int lightningState = 2;
	private final boolean effectOnly;

	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
		super(worldIn);
		func_70012_b(x, y, z, 0.0F, 0.0F);
		this.effectOnly = effectOnlyIn;
	}

	public boolean isEffectOnly() {
		return effectOnly;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only counts down here; Minecraft's bolt also sounds thunder and strikes nearby entities.
		if (--lightningState < 0)
			func_70106_y();
	}
}
