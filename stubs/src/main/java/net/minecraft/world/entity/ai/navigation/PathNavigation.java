// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

/** Remembers where the mob was sent and at what speed; the stand-in has no pathfinding. */
public class PathNavigation {
	private Vec3 destination;
	private double speed;

	public boolean m_26519_(double x, double y, double z, double speed) {
		destination = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public void m_26573_() {
		destination = null;
	}

	public boolean m_26571_() {
		return destination == null;
	}

	public Vec3 destination() {
		return destination;
	}

	@Override
	public String toString() {
		return destination == null ? "stopped" : "to " + destination + " speed " + speed;
	}
}
