/*
 * Client-side mod-bus listener that connects the spider web particle type to the factory that
 * creates its particles.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.client.particle.SpiderWebParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SmartermobsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Forge passes the sprite set loaded for SPIDER_WEB to SpiderWebParticle.provider, so
		// every web particle picks its sprite from that one set.
		event.registerSpriteSet(SmartermobsModParticleTypes.SPIDER_WEB.get(), SpiderWebParticle::provider);
	}
}
