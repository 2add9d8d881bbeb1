/*
 * Client-only particle that shows a spider-web sprite. At registration a sprite set is wrapped in
 * a SpiderWebParticleProvider, and each spawn request then builds a new particle from that set and
 * the spawn position. The constructor sets the size and other fields, picks a sprite and discards
 * the requested speeds.
 */
package net.mcreator.smarterzombies.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpiderWebParticle extends TextureSheetParticle {
	/**
	 * Static factory, so it can be passed as a method reference wherever a sprite set is turned
	 * into a provider.
	 */
	public static SpiderWebParticleProvider provider(SpriteSet spriteSet) {
		return new SpiderWebParticleProvider(spriteSet);
	}

	public static class SpiderWebParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SpiderWebParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// typeIn is ignored; only the position, the speeds and the shared sprite set reach the
			// particle.
			return new SpiderWebParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected SpiderWebParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107225_ = 7;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// Multiplying by 0.0 drops the requested speed: any finite vx, vy or vz ends up as zero.
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
