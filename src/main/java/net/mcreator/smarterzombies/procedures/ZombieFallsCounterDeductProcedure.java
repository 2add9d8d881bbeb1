/*
 * Counts an entity's "fallingcounter" scoreboard value down by one on each of its ticks until it
 * reaches zero. The value is set to 600 by the fall-tracking procedure. For a qualifying building
 * entity, this takes it from 600 to 0 over 600 ticks. Entities of other types, or with the build
 * feature off, keep their value unchanged.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ZombieFallsCounterDeductProcedure {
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
		// The > 0 test stops the decrement at zero. A missing objective reads as 0, so no score is
		// created for entities that never fell.
		if (SmarterMobsConfigConfiguration.ZOMBIESBUILD.get() && (entity instanceof Zombie
				|| (SmarterMobsConfigConfiguration.COPYBUILD.get()).contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()))
				&& (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("fallingcounter", (entity))) > 0) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("fallingcounter");
				if (_so == null)
					_so = _sc.m_83436_("fallingcounter", ObjectiveCriteria.f_83588_, Component.m_237113_("fallingcounter"),
							ObjectiveCriteria.RenderType.INTEGER);
				// Reads the current value and writes it back minus one; example: 600 becomes 599
				// on this tick.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("fallingcounter", (entity)) - 1);
			}
		}
	}
}
