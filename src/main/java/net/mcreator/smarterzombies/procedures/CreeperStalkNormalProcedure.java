/*
 * Each living tick, this handles a creeper or STALKCOPY-listed entity flagged StalkerNormal, with
 * InCombat at 0 and a non-null m_5448_ result. It compares the signs of its m_20154_ vector with
 * those of that other entity's vector. When they point opposite ways along f_82479_, or along
 * f_82481_ if the entity's own f_82479_ is exactly 0, it receives MobEffects.f_19597_ at amplifier
 * 255 and f_19609_ at amplifier 0. Both effects last 5 ticks and are reapplied on every tick that
 * qualifies, so they run out shortly after the condition stops holding.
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
public class CreeperStalkNormalProcedure {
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
		// The non-null m_5448_ test here is what lets the nested branches below dereference that
		// result without checking it again.
		if ((SmarterMobsConfigConfiguration.CREEPERSTALK.get()) && ((entity instanceof Creeper)
				|| ((SmarterMobsConfigConfiguration.STALKCOPY.get())
						.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())))
				&& entity.getPersistentData().m_128471_("StalkerNormal")
				&& entity.getPersistentData().m_128459_("InCombat") == 0
				&& ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null) != null)) {
			// Example: own f_82479_ of -0.5 against the other's 0.4 matches, but against 0 or -0.2
			// nothing is applied, and there is no fallback to f_82481_.
			if (entity.m_20154_().f_82479_ < 0) {
				if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82479_ > 0) {
					// Each effect is added only when the world's m_5776_ check is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
				}
			} else {
				if (entity.m_20154_().f_82479_ > 0) {
					if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82479_ < 0) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
					}
				} else {
					// Reached only when own f_82479_ is exactly 0; for instance, own f_82481_ of
					// -1 against the other's 1 matches whatever the other's f_82479_ is.
					if (entity.m_20154_().f_82481_ < 0) {
						if ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82481_ > 0) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
						}
					} else {
						// This is the last case; an entity whose f_82479_ and f_82481_ are both 0
						// receives nothing.
						if (entity.m_20154_().f_82481_ > 0
								&& (entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20154_().f_82481_ < 0) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
						}
					}
				}
			}
		}
	}
}
