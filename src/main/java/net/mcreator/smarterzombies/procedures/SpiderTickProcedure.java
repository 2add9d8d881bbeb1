/*
 * On each living tick, a Spider or listed COPYSPIDER type raises its "shootweb" scoreboard score
 * by one. This needs CanWeb to be set and m_5448_() to be non-null. When the score is at least 120
 * and m_82554_ between the spider and the m_5448_() entity exceeds 8, several steps follow in
 * order. The score is reset, the spider is turned with m_7618_ toward a point above that entity,
 * and a SpiderShooterEntity is spawned just below eye height and sent along the spider's
 * m_20154_(). The turn has to happen before the spawn, because the launch direction is read from
 * m_20154_() afterwards.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.mcreator.smarterzombies.entity.SpiderShooterEntity;
import net.mcreator.smarterzombies.init.SmartermobsModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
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
public class SpiderTickProcedure {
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
		Vec3 entityPos = Vec3.f_82478_;
		Vec3 targetPos = Vec3.f_82478_;
		// CanWeb is tested first, so spiders without it skip the type lookup and never start
		// counting.
		if (entity.getPersistentData().m_128471_("CanWeb") && (entity instanceof Spider || (SmarterMobsConfigConfiguration.COPYSPIDER.get()).contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) && !((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("shootweb");
				if (_so == null) {
					_so = _sc.m_83436_("shootweb", ObjectiveCriteria.f_83588_, Component.m_237113_("shootweb"), ObjectiveCriteria.RenderType.INTEGER);
				}
				// The score keeps climbing past 120 while the distance is 8 or less. A shot
				// therefore fires on the first tick the distance exceeds 8, without another
				// 120-tick wait. Example: with a score of 150 and a distance of 9, it fires at
				// once.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shootweb", entity) + 1));
			}
			entityPos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// targetPos is recomputed every tick from the m_5448_() entity, so the m_82554_ test and
			// the aim offset use current positions.
			targetPos = new Vec3((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20189_());
			// Shoot a web every 120 ticks when the target is farther than 8 blocks
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("shootweb", entity) >= 120 && (entityPos).m_82554_(targetPos) > 8) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("shootweb");
					if (_so == null) {
						_so = _sc.m_83436_("shootweb", ObjectiveCriteria.f_83588_, Component.m_237113_("shootweb"), ObjectiveCriteria.RenderType.INTEGER);
					}
					// The score is reset even if no projectile is spawned below, so the next shot
					// again needs 120 ticks.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
				// Example: if m_82554_ gives 20, the aim point is 8 above the m_5448_() entity's
				// m_20186_() (20 / 2.5).
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20186_() + (entityPos).m_82554_(targetPos) / 2.5,
								(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20189_()));
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// When m_5776_() is true, the reset and the turn still happen, but no projectile
				// is created.
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						// The SpiderShooterEntity is given the spider through m_5602_, with damage
						// 5 passed to m_36781_, knockback 1 passed to m_36735_, and true passed to
						// m_20225_.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new SpiderShooterEntity(SmartermobsModEntities.SPIDER_SHOOTER.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 5, 1);
					// The start point uses the spider's x and z, with y set 0.1 below m_20188_().
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// The direction comes from m_20154_() after the m_7618_ turn, with 1f and 0 as
					// the last two arguments.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1f, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
		}
	}
}
