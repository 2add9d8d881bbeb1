/*
 * Tracks how often a building zombie falls and starts a long "fallingcounter" after repeated
 * falls. On each fall event of a targeting zombie (or a type listed in COPYBUILD), it adds one to
 * the entity's "falls" score while "buildupmode" is set. It then sets "fallingcounter" to 600 once
 * "falls" is at least 2. The per-tick deduct procedure counts that value back down. Example: the
 * first fall in build mode gives falls 1 and no counter; the second gives falls 2 and a counter of
 * 600.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ZombieFallsBuildingProcedure {
	/**
	 * Skips the call when the event or its entity is null.
	 */
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (SmarterMobsConfigConfiguration.ZOMBIESBUILD.get()) {
			// Building must be enabled, and the entity must be a Zombie or have its registry id in
			// the COPYBUILD list.
			if (entity instanceof Zombie || (SmarterMobsConfigConfiguration.COPYBUILD.get())
					.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
				// Falls only count while the mob has a target.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (entity.getPersistentData().m_128471_("buildupmode")) {
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("falls");
							if (_so == null)
								_so = _sc.m_83436_("falls", ObjectiveCriteria.f_83588_, Component.m_237113_("falls"),
										ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so)
									.m_83402_(new Object() {
										// Returns 0 when the objective does not exist yet, so the
										// first increment writes 0 + 1.
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("falls", (entity)) + 1);
						}
					}
					// This check sits outside the build-mode block and nothing here lowers
					// "falls". Once it reaches 2, every later fall with a target resets the
					// counter to 600.
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("falls", (entity)) >= 2) {
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("fallingcounter");
							if (_so == null)
								_so = _sc.m_83436_("fallingcounter", ObjectiveCriteria.f_83588_, Component.m_237113_("fallingcounter"),
										ObjectiveCriteria.RenderType.INTEGER);
							// Overwrites rather than adds, so repeated falls restart the counter
							// at 600.
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(600);
						}
					}
				}
			}
		}
	}
}
