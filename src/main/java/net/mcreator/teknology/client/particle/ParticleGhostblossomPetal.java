/*
 * A petal particle that drifts down and tumbles. The constructor picks one of two petal sprites
 * and gives a small random sideways drift, a fixed downward speed, a lifetime of 180 to 239 and a
 * random starting angle and spin. Each update then advances the angle by that spin and fades the
 * particle over the last 30% of its life.
 */
package net.mcreator.teknology.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class ParticleGhostblossomPetal extends Particle {

    private final float initialAngle;
    private final float rotationSpeed;

    public ParticleGhostblossomPetal(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);

        // Randomly pick one of the two petal textures
        String[] textures = {
                "teknology:particle/ghostblossom_petal1",
                "teknology:particle/ghostblossom_petal2"
        };
        // nextInt(2) yields index 0 or 1, so each texture is equally likely.
        String tex = textures[this.field_187136_p.nextInt(textures.length)];
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(tex);
        this.func_187117_a(sprite);

        // Nudge the spawn point up slightly, then drift down with horizontal scatter
        this.field_187127_g += 0.01;
        // Each horizontal component is (nextDouble() - 0.5) * 0.01, a value in [-0.005, 0.005).
        this.field_187129_i = (this.field_187136_p.nextDouble() - 0.5) * 0.01;
        this.field_187130_j = -0.01;
        this.field_187131_k = (this.field_187136_p.nextDouble() - 0.5) * 0.01;
        this.field_70547_e = 180 + this.field_187136_p.nextInt(60);
        this.field_70545_g = 0.02F;
        this.field_190017_n = true; // respects blocks (doesn't fall through floor)

        // Random tumble
        this.initialAngle = this.field_187136_p.nextFloat() * (float) Math.PI * 2.0F;
        // The spin per update lies in [-0.01, 0.01), and its sign sets the tumble direction.
        this.rotationSpeed = (this.field_187136_p.nextFloat() - 0.5F) * 0.02F;

        // Both angle fields start equal, so the first update has no jump from an unset previous
        // angle.
        this.field_190014_F = this.field_190015_G = this.initialAngle;
    }

    @Override
    public void func_189213_a() {
        super.func_189213_a();

        // The old angle is kept before rotationSpeed is added, so the two fields always hold
        // consecutive steps.
        this.field_190015_G = this.field_190014_F;
        this.field_190014_F += this.rotationSpeed;

        // Fade out near the end of life
        float lifeRatio = (float) this.field_70546_d / (float) this.field_70547_e;
        // Example: at ratio 0.85 the value becomes 1 - 0.15/0.3 = 0.5, and it reaches 0 at ratio
        // 1. Below 0.7 it is left unchanged.
        if (lifeRatio > 0.7F) {
            this.field_82339_as = 1.0F - ((lifeRatio - 0.7F) / 0.3F);
        }
    }

    @Override
    public int func_70537_b() {
        return 1;
    }
}
