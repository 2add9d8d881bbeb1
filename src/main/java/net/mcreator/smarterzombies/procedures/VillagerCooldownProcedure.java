/*
 * Counts each villager's "helpcd" scoreboard value down by one per living-entity tick while it is
 * above zero and the VILLAGERSRUN config option is on, so the value works as a per-villager
 * countdown in ticks. The Forge subscriber and the public execute both go through the private
 * execute, and the public one passes no event.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagerCooldownProcedure {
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
		// The anonymous getScore returns 0 when no "helpcd" objective exists, so villagers without
		// a score are skipped. A score of 0 or below is never changed, so a value of 3 becomes 2,
		// 1, 0 over three ticks and then stays at 0.
		if ((entity instanceof Villager) && (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("helpcd", entity) > 0) && (SmarterMobsConfigConfiguration.VILLAGERSRUN.get())) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("helpcd");
				if (_so == null)
					_so = _sc.m_83436_("helpcd", ObjectiveCriteria.f_83588_, Component.m_237113_("helpcd"), ObjectiveCriteria.RenderType.INTEGER);
				// The score is read again through a second getScore copy and written back as that
				// value minus one.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("helpcd", entity) - 1);
			}
		}
	}
}
