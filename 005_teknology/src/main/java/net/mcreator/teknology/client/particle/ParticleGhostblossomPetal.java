/*
 * Makes a drifting petal particle. The constructor picks one of two petal sprites and sets a small
 * random sideways drift, a fixed slow fall, a random lifetime and a random spin. Each call of
 * func_189213_a advances the spin angle and fades field_82339_as over the last 30% of the
 * lifetime.
 */
package net.mcreator.teknology.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class ParticleGhostblossomPetal extends Particle {
    private final float initialAngle;
    private final float rotationSpeed;

    public ParticleGhostblossomPetal(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        String[] textures = {
            "teknology:particle/ghostblossom_petal1",
            "teknology:particle/ghostblossom_petal2"
        };
        // Picks either petal sprite with equal chance.
        String texture = textures[field_187136_p.nextInt(textures.length)];
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(texture);
        this.func_187117_a(sprite);
        this.field_187127_g += 0.01D;
        // Both sideways speeds are uniform in [-0.005, 0.005), while the vertical speed is fixed
        // at -0.01.
        this.field_187129_i = (field_187136_p.nextDouble() - 0.5D) * 0.01D;
        this.field_187130_j = -0.01D;
        this.field_187131_k = (field_187136_p.nextDouble() - 0.5D) * 0.01D;
        // Gives a value from 60 to 79, which is the divisor of ageRatio below.
        this.field_70547_e = 60 + field_187136_p.nextInt(20);
        this.field_70545_g = 0.02F;
        this.field_190017_n = false;
        this.initialAngle = field_187136_p.nextFloat() * (float)Math.PI * 2.0F;
        // The spin per call is in [-0.01, 0.01) radians and may turn either way; both angle fields
        // start at the same random angle.
        this.rotationSpeed = (field_187136_p.nextFloat() - 0.5F) * 0.02F;
        this.field_190014_F = initialAngle;
        this.field_190015_G = initialAngle;
    }

    @Override
    public void func_189213_a() {
        super.func_189213_a();
        // Saves the current angle before advancing it, so the two fields always differ by
        // rotationSpeed.
        this.field_190015_G = this.field_190014_F;
        this.field_190014_F += rotationSpeed;
        // The float cast avoids integer division. Past 0.7 the value falls linearly, so a ratio of
        // 0.85 gives 1 - 0.15/0.3 = 0.5, and it reaches 0 at 1.
        float ageRatio = (float)this.field_70546_d / this.field_70547_e;
        if(ageRatio > 0.7F) {
            this.field_82339_as = 1.0F - (ageRatio - 0.7F) / 0.3F;
        }
    }

    public int func_70537_b() {
        return 1;
    }
}
