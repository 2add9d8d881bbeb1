/*
 * Sets the persistent "CanMove" flag on a Skeleton, or on an entity whose registry key string is
 * in COPYSKELETON, once a ray cast along its view with range 100 yields a Player. The test repeats
 * every living tick until the flag is true. After that the flag check short-circuits the ray cast,
 * and nothing here clears the flag. The anonymous func combines the pick from m_19907_ with an
 * entity search from ProjectileUtil.m_37287_, and returns an entity only when that entity is
 * strictly nearer than the block pick.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Skeleton;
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
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SkeletonLOSProcedure {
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
		// The type and flag tests come before the ray cast, so && skips the tracing for other
		// types and for already-flagged entities.
		if ((entity instanceof Skeleton || (SmarterMobsConfigConfiguration.COPYSKELETON.get()).contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) && !(entity.getPersistentData().m_128471_("CanMove")) && new Object() {
			// Ray-traces along the entity's view and returns the entity hit, if any
			public Entity func(Entity entity, double range) {
				// This starts at range squared (10000 for range 100), so with a MISS pick the
				// entity search may reach the full range. The later limits 5.0 * 5.0 and range *
				// range show these distances are compared squared.
				double distance = range * range;
				Vec3 entityEyes = entity.m_20299_(1.0F);
				HitResult pick = entity.m_19907_(range, 1.0F, false);
				if (pick != null && pick.m_6662_() != HitResult.Type.MISS) {
					distance = pick.m_82450_().m_82557_(entityEyes);
					double blockReach = 5.0;
					// A non-miss pick farther than 25 (5 squared) is replaced by a result built
					// with m_82426_ at the same location. The distance used for the entity search
					// stays as measured.
					if (distance > blockReach * blockReach) {
						Vec3 rayStart = pick.m_82450_();
						Direction direction = Direction.m_122366_(entityEyes.f_82479_, entityEyes.f_82480_, entityEyes.f_82481_);
						pick = BlockHitResult.m_82426_(rayStart, direction, BlockPos.m_274446_(rayStart));
					}
				}
				Vec3 entityLook = entity.m_20252_(1.0F);
				Vec3 entityReach = entityEyes.m_82520_(entityLook.f_82479_ * range, entityLook.f_82480_ * range, entityLook.f_82481_ * range);
				AABB boundingBox = entity.m_20191_().m_82369_(entityLook.m_82490_(range)).m_82377_(1, 1, 1);
				// Candidates are filtered by !m_5833_(), and distance is passed as the limit for
				// the search.
				EntityHitResult entityHit = ProjectileUtil.m_37287_(entity, entityEyes, entityReach, boundingBox, candidate -> !candidate.m_5833_(), distance);
				if (entityHit != null) {
					Vec3 location = entityHit.m_82450_();
					double entityDistance = entityEyes.m_82557_(location);
					// An entity beyond the block pick, or beyond range squared, becomes a block
					// result at its location. Only a strictly nearer entity replaces pick, and an
					// exactly equal distance leaves pick as it was.
					if (entityDistance > distance || entityDistance > range * range) {
						pick = BlockHitResult.m_82426_(location, Direction.m_122366_(entityLook.f_82479_, entityLook.f_82480_, entityLook.f_82481_), BlockPos.m_274446_(location));
					} else if (entityDistance < distance) {
						pick = entityHit;
					}
				}
				// Only an ENTITY result returns an entity. Other results return null, which fails
				// the Player test.
				if (pick.m_6662_() == HitResult.Type.ENTITY)
					return ((EntityHitResult) pick).m_82443_();
				return null;
			}
		}.func(entity, 100) instanceof Player) {
			entity.getPersistentData().m_128379_("CanMove", true);
		}
	}
}
