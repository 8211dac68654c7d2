/*
 * Creates a new ParticleGhostblossomPetal on each call, forwarding the world, position and speed
 * arguments unchanged.
 */
package net.mcreator.teknology.client.particle;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

public class ParticleGhostblossomPetalFactory implements IParticleFactory {
    public ParticleGhostblossomPetalFactory() {
    }

    /**
     * The particleID and the varargs parameters are accepted to satisfy the interface but are not
     * used.
     */
    public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters) {
        return new ParticleGhostblossomPetal(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
    }
}
