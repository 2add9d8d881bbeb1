/*
 * Gives a LivingEntity the WEBBED effect for WEBDURATION ticks at amplifier 0, but only when
 * m_5776_() of its level is false. Null and non-living entities are left alone.
 */
package net.mcreator.smarterzombies.procedures;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.mcreator.smarterzombies.init.SmartermobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpiderShooterProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The config value is cast through double to int, so a fractional value is truncated.
		// Example: 100.7 becomes 100.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(SmartermobsModMobEffects.WEBBED.get(), (int) (double) SmarterMobsConfigConfiguration.WEBDURATION.get(), 0));
	}
}
