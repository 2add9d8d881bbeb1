/*
 * On every living-entity tick, lowers the "breakcooldown" scoreboard value by one while it is
 * above zero. This applies to zombies, or to entities whose registry id appears in COPYBREAK, when
 * ZOMBIESBREAK is on and the entity's persistent data holds CanBreak. The value lives in the world
 * scoreboard under the entity's m_6302_ string, so any other code reading that objective sees the
 * same number.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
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
public class BreakModeCooldownProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same checks without an event, for callers outside the event bus.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The config toggle and the CanBreak flag are tested before the registry id lookup, whose
		// id string is compared against the entries of COPYBREAK.
		if ((SmarterMobsConfigConfiguration.ZOMBIESBREAK.get()) && (entity.getPersistentData().m_128471_("CanBreak")
				&& ((entity instanceof Zombie)
						|| ((SmarterMobsConfigConfiguration.COPYBREAK.get()).contains(
								ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()))))) {
			// This helper returns 0 when the objective does not exist, so an entity that has no
			// objective yet never enters the decrement.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective objective = scoreboard.m_83477_(score);
					if (objective != null)
						return scoreboard.m_83471_(_ent.m_6302_(), objective).m_83400_();
					return 0;
				}
			}.getScore("breakcooldown", entity) > 0) {
				Entity _ent = entity;
				{
					String _objName = "breakcooldown";
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective objective = scoreboard.m_83477_(_objName);
					// If the objective is absent, it is created as an integer objective whose
					// display name equals its name.
					if (objective == null) {
						objective = scoreboard.m_83436_(_objName, ObjectiveCriteria.f_83588_, Component.m_237113_(_objName),
								ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _scrScore = scoreboard.m_83471_(_ent.m_6302_(), objective);
					// Writes the freshly read value minus one, so a score of 3 falls to 2, 1 and
					// then 0 over three ticks, after which the greater-than-zero guard stops it
					// from going negative.
					_scrScore.m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard scoreboard = _ent.m_9236_().m_6188_();
							Objective objective = scoreboard.m_83477_(score);
							if (objective != null)
								return scoreboard.m_83471_(_ent.m_6302_(), objective).m_83400_();
							return 0;
						}
					}.getScore("breakcooldown", entity) - (1));
				}
			}
		}
	}
}
