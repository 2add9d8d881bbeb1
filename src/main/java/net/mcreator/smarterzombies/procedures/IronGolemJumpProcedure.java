/*
 * On each living-entity tick, an entity has its "golemjump" scoreboard score raised by one when
 * three things hold: GOLEMJUMP is on, the entity is an IronGolem or its registry key string is in
 * COPYGOLEM, and its m_5448_() result is non-null. When that score reaches 120 it is set back to
 * 0. The entity is then turned with m_7618_ toward a point above the m_5448_() entity, and
 * m_20256_ is called with the m_20154_() vector. The count sits on the level's scoreboard under
 * m_6302_(), so it carries from one tick to the next.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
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
public class IronGolemJumpProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The event object is passed along, but execute never reads it, so this and the
		// single-argument overload behave the same.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		Vec3 entityPos = Vec3.f_82478_;
		Vec3 targetPos = Vec3.f_82478_;
		// Each part is tested in order and short-circuits, so a disabled GOLEMJUMP skips the
		// registry lookup. The type key is compared as its toString() form.
		if (SmarterMobsConfigConfiguration.GOLEMJUMP.get() && (entity instanceof IronGolem || (SmarterMobsConfigConfiguration.COPYGOLEM.get()).contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) && !((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("golemjump");
				// The objective is created on first use. The reader below returns 0 while it is
				// missing, so the first qualifying tick stores 1.
				if (_so == null) {
					_so = _sc.m_83436_("golemjump", ObjectiveCriteria.f_83588_, Component.m_237113_("golemjump"), ObjectiveCriteria.RenderType.INTEGER);
				}
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("golemjump", entity) + 1));
			}
			// Leap toward the target once the counter reaches 120 ticks
			if (new Object() {
				// This reads the score just written. Starting from 0, the 120th qualifying tick is
				// the first to reach 120 and trigger the leap.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("golemjump", entity) >= 120) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("golemjump");
					if (_so == null) {
						_so = _sc.m_83436_("golemjump", ObjectiveCriteria.f_83588_, Component.m_237113_("golemjump"), ObjectiveCriteria.RenderType.INTEGER);
					}
					// Setting the score to 0 before the leap restarts the 120-tick wait. Nothing
					// here resets the score when m_5448_() becomes null, so a partial count
					// survives until a target returns.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
				// The aim rises above the target by its distance from the golem over 2.5.
				entityPos = entity.m_20182_();
				targetPos = (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20182_();
				// Example: if m_82554_ gives 10, the aim point is 4 above the m_5448_() entity's
				// m_20186_() (10 / 2.5).
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20186_() + (entityPos).m_82554_(targetPos) / 2.5,
								(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20189_()));
				// m_20154_() is read after the m_7618_ call above, so the turn must come first for
				// the new heading to be used.
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_), (entity.m_20154_().f_82480_), (entity.m_20154_().f_82481_)));
			}
		}
	}
}
