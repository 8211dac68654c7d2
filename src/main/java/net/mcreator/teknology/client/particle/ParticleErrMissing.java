/*
 * Creates a particle that uses a sprite looked up by a fixed name from the client texture map.
 * After the superclass constructor runs, several inherited fields are set to fixed values.
 * func_70537_b always returns 1.
 */
package net.mcreator.teknology.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class ParticleErrMissing extends Particle {
    public ParticleErrMissing(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        // The sprite is fetched by name each time a particle is constructed, rather than cached in
        // a field.
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("teknology:particle/errmissingtextureparticle");
        this.func_187117_a(sprite);
        this.field_187127_g += 0.01D;
        // These assignments come after super, so they replace whatever the superclass constructor
        // derived from the passed arguments.
        this.field_187129_i = 0D;
        this.field_187130_j = 0D;
        this.field_187131_k = 0D;
        this.field_70547_e = 40;
        this.field_70545_g = 0.0F;
        this.field_190017_n = false;
    }

    public int func_70537_b() {
        return 1;
    }
}
