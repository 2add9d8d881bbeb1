// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

/** The client's side of a level: here only its particles. */
public class ClientLevel extends Level {
	private final ParticleEngine engine;
	public final List<Particle> particles = new ArrayList<>();

	public ClientLevel(ParticleEngine engine, List<String> log) {
		super(true, log);
		this.engine = engine;
	}

	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		Particle p = engine.m_107370_(this, options, x, y, z, xd, yd, zd);
		if (p != null)
			particles.add(p);
		log.add("particle " + options.m_6012_() + (p == null ? " has no provider" : " at " + p.position()));
	}

	public void tickParticles() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.m_107276_());
	}
}
