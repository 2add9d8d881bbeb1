/*
 * Declares a harmful mob effect whose m_6742_ hook passes the affected entity to
 * WebbedOnEffectActiveTickProcedure, while m_6584_ answers true for every duration and amplifier.
 */
package net.mcreator.smarterzombies.potion;

import net.mcreator.smarterzombies.procedures.WebbedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WebbedMobEffect extends MobEffect {
	public WebbedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.smartermobs.webbed";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WebbedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
