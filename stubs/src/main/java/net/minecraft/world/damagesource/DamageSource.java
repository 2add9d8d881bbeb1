// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A hurt's cause: the entity that struck (an arrow, say) and the one behind it (its owner). */
public class DamageSource {
	private final Entity direct, causing;

	public DamageSource(Entity direct, Entity causing) {
		this.direct = direct;
		this.causing = causing;
	}

	public Entity m_7639_() {
		return causing;
	}

	public Entity m_7640_() {
		return direct;
	}
}
