// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies by its motion under gravity and hits the first block or entity on its way, never its owner. */
public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	/** The stand-in has no knockback. */
	public void m_36735_(int knockback) {
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
		BlockHitResult block = m_9236_().clip(from, to);
		if (block.m_6662_() != HitResult.Type.MISS)
			to = block.m_82450_();
		EntityHitResult entity = ProjectileUtil.m_37287_(this, from, to, m_20191_().m_82369_(motion).m_82377_(1, 1, 1), e -> e != m_19749_() && e.m_6087_(), Double.MAX_VALUE);
		if (entity != null)
			m_5790_(entity);
		else if (block.m_6662_() != HitResult.Type.MISS)
			m_8060_(block);
		else {
			m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
			m_20256_(motion.m_82520_(0, -0.05, 0));
		}
	}

	/** Hurts the entity by the base damage, with the owner as the cause, and is gone. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		result.m_82443_().m_6469_(new DamageSource(m_19749_() == null ? this : m_19749_()), (float) baseDamage);
		m_146870_();
	}

	/** Stops where it struck. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
	}
}
