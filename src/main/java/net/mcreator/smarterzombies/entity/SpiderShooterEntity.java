/*
 * Web shot built on arrow flight. An entity hit is handed to
 * SpiderShooterProjectileHitsLivingEntityProcedure. A block hit may set a cobweb next to the
 * struck face and always removes the shot. During flight each server tick sends one particle.
 * Spawn Spiderwebs is read at every block impact, so a config reload affects the next hit.
 */
package net.mcreator.smarterzombies.entity;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.mcreator.smarterzombies.init.SmartermobsModParticleTypes;
import net.mcreator.smarterzombies.procedures.SpiderShooterProjectileHitsLivingEntityProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * The web a spider shoots: it webs the entity it hits, leaves a cobweb where it strikes a block
 * and trails spider_web particles while it flies.
 */
public class SpiderShooterEntity extends AbstractArrow {
	public SpiderShooterEntity(EntityType<? extends SpiderShooterEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The hit entity goes to the procedure whatever its kind; in the web test the player ends
		// up with the webbed effect for 100 ticks.
		SpiderShooterProjectileHitsLivingEntityProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The cobweb cell is the neighbour of the struck block on the hit face, not the block
		// itself: a shot into the stone wall at z 6 leaves its cobweb at z 5.
		BlockPos _bp = blockHitResult.m_82425_().m_121945_(blockHitResult.m_82434_());
		// The config value is read here at each impact, which is why the wall test sees no cobweb
		// right after withConfig turns it off.
		if ((SmarterMobsConfigConfiguration.SPAWNWEBS.get()) && this.m_9236_().m_46859_(_bp))
			this.m_9236_().m_7731_(_bp, Blocks.f_50033_.m_49966_(), 3);
		// Removed after every block hit, cobweb or not, so the shot does not stay in the wall.
		this.m_146870_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Particles come only from a server level, and only while neither f_36703_ nor m_213877_
		// holds: one particle per tick at the shot's position, with zero spread and speed.
		if (!this.f_36703_ && !this.m_213877_() && this.m_9236_() instanceof ServerLevel _level)
			_level.m_8767_(SmartermobsModParticleTypes.SPIDER_WEB.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0, 0, 0, 0);
	}
}
