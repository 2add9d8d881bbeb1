/*
 * Client-side mod-bus listener that links the spider shooter entity type to its renderer when
 * Forge asks for entity renderers.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.client.renderer.SpiderShooterRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SmartermobsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered entity type, so SPIDER_SHOOTER has to be registered before
		// this event fires.
		event.registerEntityRenderer(SmartermobsModEntities.SPIDER_SHOOTER.get(), SpiderShooterRenderer::new);
	}
}
