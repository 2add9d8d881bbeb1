// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A hurt's cause: the entity behind it (an arrow's owner, say), or null. */
public class DamageSource {
	private final Entity causing;

	public DamageSource(Entity causing) {
		this.causing = causing;
	}

	public Entity m_7639_() {
		return causing;
	}
}
