/*
 * Each living tick, this handles a creeper or STALKCOPY-listed entity flagged StalkerReverse that
 * has a non-null m_5448_ result. While InCombat is 0, it runs the same axis test as the Normal
 * procedure but inverts the outcome. Opposite signs along the chosen axis give MobEffects.f_19596_
 * at amplifier 2, and any other sign pairing on that axis gives the f_19597_ 255 and f_19609_ 0
 * pair. While InCombat is nonzero, f_19596_ at amplifier 2 is given regardless of direction. Every
 * effect lasts 5 ticks and is renewed each qualifying tick, and all of them are added only when
 * the world's m_5776_ check is false.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CreeperStalkReverseProcedure {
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
		if ((SmarterMobsConfigConfiguration.CREEPERSTALK.get()) && ((entity instanceof Creeper)
				|| ((SmarterMobsConfigConfiguration.STALKCOPY.get())
						.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())))
				&& entity.getPersistentData().m_128471_("StalkerReverse")
				&& ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null) != null)) {
			// Unlike the Normal procedure, InCombat is tested inside the main condition, so a
			// nonzero value still leads to the effect in the else branch.
			if (entity.getPersistentData().m_128459_("InCombat") == 0) {
				// Example: own f_82479_ of -0.7 with the other's 0.2 gives f_19596_, while the
				// other's -0.1 or 0 gives the f_19597_ and f_19609_ pair.
				if (entity.m_20154_().f_82479_ < 0) {
					if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82479_ > 0) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
					}
				} else {
					// Mirror case: own f_82479_ positive with the other's negative gives f_19596_,
					// and any other value of the other's f_82479_ gives the pair.
					if (entity.m_20154_().f_82479_ > 0) {
						if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82479_ < 0) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
						}
					} else {
						// Reached only when own f_82479_ is exactly 0, so the decision moves to
						// the f_82481_ components with the same inverted outcome.
						if (entity.m_20154_().f_82481_ < 0) {
							if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82481_ > 0) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
							} else {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
							}
						} else {
							// If own f_82481_ is also 0, no branch matches and no effect is added
							// this tick.
							if (entity.m_20154_().f_82481_ > 0) {
								if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82481_ < 0) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
								} else {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
								}
							}
						}
					}
				}
			} else {
				// Any nonzero InCombat, for example 1 or -1, gives f_19596_ at amplifier 2 every
				// tick without looking at either vector.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 2, false, false));
			}
		}
	}
}
