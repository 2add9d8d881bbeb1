/*
 * On every living tick, an entity's "nomove" scoreboard score is lowered by one while it is above
 * zero. On each of those ticks, if the entity is a Mob, m_26573_() is called on its m_21573_(). A
 * value written into "nomove" therefore sets how many ticks this runs. Example: a score of 3 is
 * written as 2, 1, then 0 over three ticks, with three calls, and the block is then skipped.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NoMoveProcedure {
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
		// getScore returns 0 when the "nomove" objective does not exist, so nothing happens until
		// something creates it and gives the entity a positive score.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("nomove", entity) > 0) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("nomove");
				if (_so == null) {
					_so = _sc.m_83436_("nomove", ObjectiveCriteria.f_83588_, Component.m_237113_("nomove"), ObjectiveCriteria.RenderType.INTEGER);
				}
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("nomove", entity) - 1));
			}
			// The call runs on the same tick as the decrement, including the tick that brings the
			// score to 0.
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26573_();
		}
	}
}
