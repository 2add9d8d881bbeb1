/*
 * Lowers a wither skeleton's "breakcooldown" scoreboard value by one on each living-entity tick
 * until it reaches zero. It acts only when the WITHERBREAKBLOCKS config option is on and the
 * entity's persistent data has the "CanBreak" flag set. The public one-argument overload runs the
 * same step without an event.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WitherSkeletonBreakModeCooldownProcedure {
	/**
	 * Forge calls this on each living entity's tick, so the guard below must filter out everything
	 * except flagged wither skeletons.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * This is the entry point for callers that have no event; the event argument is passed as null
	 * and the body never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Counts the "breakcooldown" score down by one each tick while it is positive
		if ((SmarterMobsConfigConfiguration.WITHERBREAKBLOCKS.get())
				&& (entity.getPersistentData().m_128471_("CanBreak"))
				&& (entity instanceof WitherSkeleton)
				&& ((new Object() {
					// Returns the entity's value for the named objective, or 0 when no such
					// objective exists, so a missing objective counts as no cooldown and the
					// decrement is skipped.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("breakcooldown", entity)) > 0)) {
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("breakcooldown");
			if (_so == null)
				_so = _sc.m_83436_("breakcooldown", ObjectiveCriteria.f_83588_, Component.m_237113_("breakcooldown"), ObjectiveCriteria.RenderType.INTEGER);
			// The score is read again and written back one lower. A score of 3 becomes 2, and a
			// score of 1 becomes 0, after which the > 0 guard stops further decrements, so the
			// value never goes negative.
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("breakcooldown", entity)) - 1));
		}
	}
}
