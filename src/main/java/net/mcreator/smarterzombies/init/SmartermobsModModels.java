/*
 * Client-side mod-bus listener that supplies the laser bullet model's layer definition when Forge
 * collects layer definitions.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.client.model.Modellaserbullet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SmartermobsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed by reference, so Forge calls createBodyLayer itself and stores the
		// result under LAYER_LOCATION.
		event.registerLayerDefinition(Modellaserbullet.LAYER_LOCATION, Modellaserbullet::createBodyLayer);
	}
}
