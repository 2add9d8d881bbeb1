/*
 * Sets a "CanBreak" flag in a wither skeleton's persistent data on any living-entity tick where
 * WITHERBREAKBLOCKS is on and the entity its 100-block look ray reaches first is a player. Only
 * skeletons without the flag are tested, and this code never clears it, so the ray stops being
 * cast after the first success. WitherSkeletonBlockBreakModeCancelsProcedure requires this same
 * flag before it acts.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WitherSkeleLOSBreakProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((SmarterMobsConfigConfiguration.WITHERBREAKBLOCKS.get())) {
			if (((entity instanceof WitherSkeleton) && !(entity.getPersistentData().m_128471_("CanBreak")))) {
				// The anonymous func returns the entity the look ray reaches first, or null when a
				// block comes first or nothing is hit; only a Player result sets the flag.
				if (new Object() {
					public Entity func(Entity entity, double entityReach) {
						double distance = entityReach * entityReach;
						// line of sight
						Vec3 eyePos = entity.m_20299_(1.0f);
						HitResult hit = entity.m_19907_(entityReach, 1.0f, false);
						// A non-MISS hit shrinks distance to the squared distance from the eyes to
						// that hit, so the entity search below ignores anything behind it.
						if (hit != null && hit.m_6662_() != HitResult.Type.MISS) {
							distance = hit.m_82450_().m_82557_(eyePos);

							// block reach distance limit
							double blockReach = 5.0;
							// A hit farther than 5 blocks (25 squared) is rebuilt as a
							// BlockHitResult at the same point, so it can never be returned as an
							// entity.
							if (distance > blockReach * blockReach) {
								Vec3 pos = hit.m_82450_();
								hit = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
							}
						}

						// entity reach
						Vec3 viewVec = entity.m_20252_(1);
						Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
						// The search box is the bounding box stretched along the view by the full
						// reach and grown by 1 on each axis; the lambda drops candidates for which
						// m_5833_ is true.
						AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
						EntityHitResult result = ProjectileUtil.m_37287_(entity, eyePos, toVec, aabb, candidate -> !candidate.m_5833_(), distance);
						if (result != null) {
							Vec3 targetPos = result.m_82450_();
							double distanceToTarget = eyePos.m_82557_(targetPos);
							// An entity farther than the block hit or the reach becomes a
							// BlockHitResult and is not returned; a strictly nearer one replaces
							// hit, while an equal distance keeps the block hit.
							if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
								// closest block priority
								hit = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
							} else if (distanceToTarget < distance) {
								hit = result;
							}
						}

						if (hit.m_6662_() == HitResult.Type.ENTITY) {
							return ((EntityHitResult) hit).m_82443_();
						}
						return null;
					}
				}.func(entity, 100) instanceof Player)
					entity.getPersistentData().m_128379_("CanBreak", (true));
			}
		}
	}
}
