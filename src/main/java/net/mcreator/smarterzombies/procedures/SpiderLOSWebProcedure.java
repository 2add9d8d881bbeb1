/*
 * Sets the persistent "CanWeb" flag on a Spider, or on an entity whose registry key string is in
 * COPYSPIDER, once a ray cast along its view with range 100 yields a Player. SpiderTickProcedure
 * reads this flag before counting toward a web shot. The test repeats every tick until the flag is
 * set, and nothing here clears it. The anonymous func merges the pick from m_19907_ with an entity
 * search from ProjectileUtil.m_37287_, and keeps the entity only when it is strictly nearer.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Spider;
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
public class SpiderLOSWebProcedure {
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
		// CanWeb is checked before the ray cast, so flagged spiders skip the tracing on every
		// later tick.
		if ((entity instanceof Spider || (SmarterMobsConfigConfiguration.COPYSPIDER.get()).contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) && !(entity.getPersistentData().m_128471_("CanWeb")) && new Object() {
			// Ray-traces along the entity's view and returns the entity hit, if any
			public Entity func(Entity entity, double range) {
				// Distances are kept squared. The start value of 10000 (range 100 squared) lets
				// the entity search use the whole range when nothing else was picked.
				double distance = range * range;
				Vec3 entityEyes = entity.m_20299_(1.0F);
				HitResult pick = entity.m_19907_(range, 1.0F, false);
				if (pick != null && pick.m_6662_() != HitResult.Type.MISS) {
					distance = pick.m_82450_().m_82557_(entityEyes);
					double blockReach = 5.0;
					// A non-miss pick beyond 25 (5 squared) is rebuilt with m_82426_ at the same
					// location. The measured distance is left unchanged for the search below.
					if (distance > blockReach * blockReach) {
						Vec3 rayStart = pick.m_82450_();
						Direction direction = Direction.m_122366_(entityEyes.f_82479_, entityEyes.f_82480_, entityEyes.f_82481_);
						pick = BlockHitResult.m_82426_(rayStart, direction, BlockPos.m_274446_(rayStart));
					}
				}
				Vec3 entityLook = entity.m_20252_(1.0F);
				Vec3 entityReach = entityEyes.m_82520_(entityLook.f_82479_ * range, entityLook.f_82480_ * range, entityLook.f_82481_ * range);
				AABB boundingBox = entity.m_20191_().m_82369_(entityLook.m_82490_(range)).m_82377_(1, 1, 1);
				// Only candidates for which m_5833_() is false are considered, with distance
				// passed as the search limit.
				EntityHitResult entityHit = ProjectileUtil.m_37287_(entity, entityEyes, entityReach, boundingBox, candidate -> !candidate.m_5833_(), distance);
				if (entityHit != null) {
					Vec3 location = entityHit.m_82450_();
					double entityDistance = entityEyes.m_82557_(location);
					// An entity hit beyond the pick or beyond range squared turns into a block
					// result at its location. A strictly nearer one replaces pick, and an equal
					// distance keeps the old pick.
					if (entityDistance > distance || entityDistance > range * range) {
						pick = BlockHitResult.m_82426_(location, Direction.m_122366_(entityLook.f_82479_, entityLook.f_82480_, entityLook.f_82481_), BlockPos.m_274446_(location));
					} else if (entityDistance < distance) {
						pick = entityHit;
					}
				}
				// Non-entity results return null, so only a Player found by this path sets CanWeb.
				if (pick.m_6662_() == HitResult.Type.ENTITY)
					return ((EntityHitResult) pick).m_82443_();
				return null;
			}
		}.func(entity, 100) instanceof Player) {
			entity.getPersistentData().m_128379_("CanWeb", true);
		}
	}
}
