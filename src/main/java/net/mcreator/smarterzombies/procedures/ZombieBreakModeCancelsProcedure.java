/*
 * Every tick, cancels a zombie's block-breaking when it can already see its attack target
 * directly. The tick handler forwards to execute, which applies the same config, flag and type
 * gates as the other break procedures. It requires "breakmode" and "foundblock" to be set and the
 * mob to have a target. An inline ray cast then finds the first entity along the mob's look
 * direction within 10 blocks. If that entity is the current target, the break state is reset and a
 * "breakcooldown" score of 60 is set, exactly as when the zombie is attacked.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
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
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ZombieBreakModeCancelsProcedure {
	/**
	 * This fires for every living entity on every tick, so all filtering happens inside execute.
	 */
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
		if (SmarterMobsConfigConfiguration.ZOMBIESBREAK.get()) {
			if (entity.getPersistentData().m_128471_("CanBreak")) {
				if (entity instanceof Zombie || (SmarterMobsConfigConfiguration.COPYBREAK.get())
						.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					if (entity.getPersistentData().m_128471_("breakmode")) {
						if (entity.getPersistentData().m_128471_("foundblock")) {
							// A target must exist first; the next check compares it by identity
							// with the entity the look ray hits.
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								// The anonymous func returns the first non-spectator entity along
								// the look ray that is nearer than any block in the way, or null.
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == (new Object() {
									public Entity func(Entity entity, double entityReach) {
										// The limit starts as squared reach (100 for reach 10) and
										// stays there if the block ray misses.
										double distance = entityReach * entityReach;
										Vec3 eyePos = entity.m_20299_(1.0F);
										// Casts a block ray of entityReach length from the eyes,
										// ignoring fluids.
										HitResult result = entity.m_19907_(entityReach, 1.0F, false);
										if (result != null && result.m_6662_() != HitResult.Type.MISS) {
											// The limit becomes the squared distance to the block
											// hit, so entities behind that block are rejected.
											// Example: a wall 3 blocks away gives a limit of 9.
											distance = result.m_82450_().m_82557_(eyePos);
											double blockReach = 5.0D;
											// Block hits farther than 5 blocks (25 squared) are
											// rebuilt as a block hit at the same point; the type
											// stays BLOCK, so they never count as an entity.
											if (distance > blockReach * blockReach) {
												Vec3 pos = result.m_82450_();
												result = BlockHitResult.m_82426_(pos,
														Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_),
														BlockPos.m_274446_(pos));
											}
										}
										Vec3 viewVec = entity.m_20252_(1.0F);
										Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach,
												viewVec.f_82481_ * entityReach);
										// The entity search box is the mob's bounding box
										// stretched along the look vector by the reach, then grown
										// by 1 on each axis.
										AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach))
												.m_82377_(1.0D, 1.0D, 1.0D);
										EntityHitResult entityhitresult = ProjectileUtil.m_37287_(entity, eyePos,
												toVec, aabb, (candidate) -> {
													return !candidate.m_5833_();
												}, distance);
										if (entityhitresult != null) {
											Vec3 targetPos = entityhitresult.m_82450_();
											double distanceToTarget = eyePos.m_82557_(targetPos);
											// An entity past the limit is turned into a block
											// result; a nearer one wins. Example: target 2 blocks
											// away, wall at 3 blocks: 4 < 9, so the target is
											// returned.
											if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach)
												result = BlockHitResult.m_82426_(targetPos,
														Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_),
														BlockPos.m_274446_(targetPos));
											else if (distanceToTarget < distance)
												result = entityhitresult;
										}
										if (result.m_6662_() == HitResult.Type.ENTITY)
											return ((EntityHitResult) result).m_82443_();
										return null;
									}
								}.func(entity, 10))) {
									// This is the same reset as the attack-driven cancel:
									// counters, coordinates and both flags are cleared.
									entity.getPersistentData().m_128347_("breakhits", 0);
									entity.getPersistentData().m_128347_("breakneed", 0);
									entity.getPersistentData().m_128347_("breakx", 0);
									entity.getPersistentData().m_128347_("breaky", 0);
									entity.getPersistentData().m_128347_("breakz", 0);
									entity.getPersistentData().m_128379_("breakmode", false);
									entity.getPersistentData().m_128379_("foundblock", false);
									{
										Entity _ent = entity;
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_("breakcooldown");
										if (_so == null)
											_so = _sc.m_83436_("breakcooldown", ObjectiveCriteria.f_83588_,
													Component.m_237113_("breakcooldown"), ObjectiveCriteria.RenderType.INTEGER);
										// Sets a fixed cooldown of 60, replacing any existing
										// value.
										_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(60);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
