package net.mcreator.teknology.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

// Particle id 2003: a short-lived mote in the Illusionary skin's blue and white (as IllusionaryTextRenderer's text)
public class ParticleIllusionary extends Particle {
    /**
     * Every spawn is nudged 0.01 up; the speed arguments are copied straight into the motion
     * fields.
     */
    public ParticleIllusionary(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("teknology:particle/illusionary");
        this.func_187117_a(sprite);
        this.field_187127_g += 0.01D;
        this.field_187129_i = xSpeedIn;
        this.field_187130_j = ySpeedIn;
        this.field_187131_k = zSpeedIn;
        this.field_70547_e = 40;
        this.field_70545_g = 0.0F;
        this.field_190017_n = false;
        // About one particle in five (random below 0.2) is tinted deep blue; the rest stay white.
        if (this.field_187136_p.nextDouble() < 0.2)
            this.func_70538_b(0.0F, 0.0F, 0.67F);
        else
            this.func_70538_b(1.0F, 1.0F, 1.0F);
    }

    @Override
    public int func_70537_b() {
        // Layer 1 draws from the block texture atlas, where the sprite above is looked up.
        return 1;
    }
}
