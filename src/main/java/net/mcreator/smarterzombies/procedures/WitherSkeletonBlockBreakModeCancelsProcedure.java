/*
 * Ends a wither skeleton's block-break mode on a living-entity tick once its current target is
 * exactly the entity its 10-block look ray reaches first. It acts only with WITHERBREAKBLOCKS on,
 * the "CanBreak" flag set by WitherSkeleLOSBreakProcedure, and both "breakmode" and "foundblock"
 * true. It then zeroes the break counters and stored coordinates, clears both flags and sets the
 * "breakcooldown" score to 60.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WitherSkeletonBlockBreakModeCancelsProcedure {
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
		if (((SmarterMobsConfigConfiguration.WITHERBREAKBLOCKS.get()) && (entity.getPersistentData().m_128471_("CanBreak") && ((entity instanceof WitherSkeleton))))) {
			// The target is compared with ==, so it must be the same entity object. The explicit
			// non-null check matters because func returns null when a block is in front or nothing
			// is hit, and null == null would otherwise end the mode for a skeleton with no target.
			if ((entity.getPersistentData().m_128471_("breakmode") && (entity.getPersistentData().m_128471_("foundblock") && (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) && (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == new Object() {
				public Entity func(Entity entity, double entityReach) {
					double distance = entityReach * entityReach;
					// line of sight
					Vec3 eyePos = entity.m_20299_(1.0f);
					HitResult hit = entity.m_19907_(entityReach, 1.0f, false);
					if (hit != null && hit.m_6662_() != HitResult.Type.MISS) {
						// From here on, distance is the squared distance to the nearest ray hit,
						// for example 9 for a block 3 blocks away, which caps the entity search
						// below.
						distance = hit.m_82450_().m_82557_(eyePos);

						// block reach distance limit
						double blockReach = 5.0;
						if (distance > blockReach * blockReach) {
							Vec3 pos = hit.m_82450_();
							hit = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
						}
					}

					// entity reach
					Vec3 viewVec = entity.m_20252_(1);
					Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
					AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
					EntityHitResult result = ProjectileUtil.m_37287_(entity, eyePos, toVec, aabb, candidate -> !candidate.m_5833_(), distance);
					if (result != null) {
						Vec3 targetPos = result.m_82450_();
						double distanceToTarget = eyePos.m_82557_(targetPos);
						// As in the LOS procedure, an entity farther than the block hit or than 10
						// blocks (100 squared) becomes a BlockHitResult, so func returns null for
						// it.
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
			}.func(entity, 10)))))) {
				// The counters and the stored x, y and z are zeroed together with clearing both
				// flags, so no earlier break progress or position is left when "breakmode" is next
				// set.
				entity.getPersistentData().m_128347_("breakhits", 0);
				entity.getPersistentData().m_128347_("breakneed", 0);
				entity.getPersistentData().m_128347_("breakx", 0);
				entity.getPersistentData().m_128347_("breaky", 0);
				entity.getPersistentData().m_128347_("breakz", 0);
				entity.getPersistentData().m_128379_("breakmode", (false));
				entity.getPersistentData().m_128379_("foundblock", (false));
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					// The lookup returns null until some entity first needs the objective, and
					// only then is it created with integer rendering.
					Objective _so = _sc.m_83477_("breakcooldown");
					if (_so == null)
						_so = _sc.m_83436_("breakcooldown", ObjectiveCriteria.f_83588_, Component.m_237113_("breakcooldown"), ObjectiveCriteria.RenderType.INTEGER);
					// The score is set to 60 whatever its previous value was.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(60);
				}
			}
		}
	}
}
