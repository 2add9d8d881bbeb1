// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/** The nearest entity in the box, other than the shooter and passing the filter, whose box the segment crosses closer than maxDistSqr. */
	public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) {
		EntityHitResult best = null;
		double bestDist = maxDistSqr;
		for (Entity e : shooter.m_9236_().m_6249_(shooter, box, filter)) {
			AABB bb = e.m_20191_();
			Optional<Vec3> at = bb.m_82390_(from) ? Optional.of(from) : bb.m_82371_(from, to);
			if (at.isPresent() && from.m_82557_(at.get()) < bestDist) {
				bestDist = from.m_82557_(at.get());
				best = new EntityHitResult(e, at.get());
			}
		}
		return best;
	}
}
