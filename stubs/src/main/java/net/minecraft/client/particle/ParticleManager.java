// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Factories by id and the live particles; hostTick() updates them and drops expired ones.
public class ParticleManager {
	public final Map<Integer, IParticleFactory> factories = new HashMap<Integer, IParticleFactory>();
	public final List<Particle> particles = new ArrayList<Particle>();

	public void func_178929_a(int id, IParticleFactory factory) {
		factories.put(id, factory);
	}

	public void func_78873_a(Particle particle) {
		if (particle != null)
			particles.add(particle);
	}

	public void hostTick() {
		Iterator<Particle> it = particles.iterator();
		while (it.hasNext()) {
			Particle p = it.next();
			p.func_189213_a();
			if (!p.func_187113_k())
				it.remove();
		}
	}
}
