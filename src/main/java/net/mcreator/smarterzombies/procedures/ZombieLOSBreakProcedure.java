/*
 * Grants a zombie permission to break blocks once it has looked straight at a player. On every
 * tick, for an entity with the break feature enabled, a matching type and no "CanBreak" flag yet,
 * it casts a look ray up to 100 blocks long. If the first entity the ray hits is a Player, it sets
 * "CanBreak" to true. Nothing here ever clears the flag again. The other break procedures all
 * require this flag.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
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
public class ZombieLOSBreakProcedure {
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
		// Short-circuit order matters: the costly ray cast only runs for matching entities that do
		// not yet have "CanBreak".
		if ((SmarterMobsConfigConfiguration.ZOMBIESBREAK.get()) && ((entity instanceof Zombie || (SmarterMobsConfigConfiguration.COPYBREAK.get())
				.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()))
				&& (!entity.getPersistentData().m_128471_("CanBreak"))) && (((new Object() {
					public Entity func(Entity entity, double entityReach) {
						// If the block ray misses, entities up to 100 blocks away (10000 squared)
						// can be found.
						double distance = entityReach * entityReach;
						Vec3 eyePos = entity.m_20299_(1.0F);
						// Block ray over the full reach, ignoring fluids.
						HitResult result = entity.m_19907_(entityReach, 1.0F, false);
						if (result != null && result.m_6662_() != HitResult.Type.MISS) {
							// A player is only seen if nearer than the first block; example: a
							// block 4 blocks away limits matches to squared distance 16.
							distance = result.m_82450_().m_82557_(eyePos);
							double blockReach = 5.0D;

							// Block hits beyond 5 blocks are rebuilt as block results at the same
							// point, which still never count as an entity hit.
							if (distance > blockReach * blockReach) {
								Vec3 pos = result.m_82450_();

								result = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
							}
						}

						Vec3 viewVec = entity.m_20252_(1.0F);
						Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
						// The search region is the bounding box swept 100 blocks along the look
						// vector, inflated by 1 on each axis.
						AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1.0D, 1.0D, 1.0D);

						// Spectators are skipped, so a spectating player never grants "CanBreak".
						EntityHitResult entityhitresult = ProjectileUtil.m_37287_(entity, eyePos, toVec, aabb, candidate -> !candidate.m_5833_(), distance);
						if (entityhitresult != null) {
							Vec3 targetPos = entityhitresult.m_82450_();
							double distanceToTarget = eyePos.m_82557_(targetPos);

							// Entities beyond the block limit become block results; only a
							// strictly nearer entity becomes the result.
							if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
								result = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
							} else if (distanceToTarget < distance) {
								result = entityhitresult;
							}
						}

						// Any non-entity result yields null, which fails the Player test.
						if (result.m_6662_() == HitResult.Type.ENTITY)
							return ((EntityHitResult) result).m_82443_();
						return null;
					}
				}.func(entity, 100)) instanceof Player))) {
			// Set once and kept, because this procedure only ever writes true.
			entity.getPersistentData().m_128379_("CanBreak", true);
		}
	}
}
