/*
 * Each living tick, this reacts when ENDERMENRUN is on and an EnderMan or ENDERMANCOPY-listed
 * entity has a non-null m_5448_ result. It only acts when the block two above that other entity is
 * not Blocks.f_50016_. If the m_82554_ value between the two positions exceeds 12, it sets the
 * entity's "nomove" score to 2. Otherwise it rolls a random nearby point and hands it to m_26519_
 * on the entity's m_21573_ with final argument 2. That happens only when the point beats the
 * current m_82554_ value and neither the point nor the block under it is Blocks.f_49990_; a point
 * that fails the comparison causes a fresh roll.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EndermanProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
				event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These placeholders are replaced inside the branch before they are read.
		Vec3 entityPos = Vec3.f_82478_;
		Vec3 targetPos = Vec3.f_82478_;
		Vec3 fleePos = Vec3.f_82478_;
		if ((SmarterMobsConfigConfiguration.ENDERMENRUN.get()) && ((entity instanceof EnderMan)
				|| ((SmarterMobsConfigConfiguration.ENDERMANCOPY.get())
						.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())))
				&& ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null) != null)) {
			entityPos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			targetPos = new Vec3((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_(),
					(entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_());
			// The block position comes from the other entity's m_20185_, m_20186_ plus 2, and
			// m_20189_, converted by BlockPos.m_274561_.
			if (world.m_8055_(BlockPos
					.m_274561_((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_() + 2,
					(entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_()))
					.m_60734_() != Blocks.f_50016_) {
				// For example, a value of 15 takes the scoreboard path, while 12 or less takes the
				// random-point path.
				if (entityPos.m_82554_(targetPos) > 12) {
					Entity _ent = entity;
					{
						String _objName = "nomove";
						Scoreboard scoreboard = _ent.m_9236_().m_6188_();
						Objective objective = scoreboard.m_83477_(_objName);
						// If the "nomove" objective is absent, it is created on first use as an
						// integer objective.
						if (objective == null) {
							objective = scoreboard.m_83436_(_objName, ObjectiveCriteria.f_83588_, Component.m_237113_(_objName),
									ObjectiveCriteria.RenderType.INTEGER);
						}
						Score _scrScore = scoreboard.m_83471_(_ent.m_6302_(), objective);
						// The score is set to 2 on every tick the condition holds, and nothing in
						// this procedure lowers it.
						_scrScore.m_83402_(2);
					}
				} else if (entityPos.m_82554_(targetPos) <= 12) {
					// Each axis offset is drawn separately with bounds -10 and 10; an entity at
					// (100, 64, 200) with draws 7, -3 and 10 gets fleePos (107, 61, 210).
					fleePos = new Vec3(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
							entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
							entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
					// Example: with an entity-to-target value of 8, a target-to-fleePos value of
					// 15 proceeds, while 6 calls the public execute again, which rechecks every
					// condition and rolls new offsets.
					if (entityPos.m_82554_(targetPos) < targetPos.m_82554_(fleePos)) {
						// Both the fleePos block and the block one below it are compared with
						// Blocks.f_49990_; if either matches, nothing happens this tick and no
						// reroll is made.
						if ((world.m_8055_(BlockPos.m_274561_(fleePos.m_7096_(), fleePos.m_7098_(), fleePos.m_7094_())))
								.m_60734_() != Blocks.f_49990_
								&& (world.m_8055_(BlockPos.m_274561_(fleePos.m_7096_(), (fleePos.m_7098_() - 1), fleePos.m_7094_())))
										.m_60734_() != Blocks.f_49990_) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(fleePos.m_7096_(), fleePos.m_7098_(), fleePos.m_7094_(), 2);
						}
					} else {
						// The random spot is not farther from the target; roll a new one
						execute(world, x, y, z, entity);
					}
				}
			}
		}
	}
}
