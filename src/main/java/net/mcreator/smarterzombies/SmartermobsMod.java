/*
 * Entry point of the mod with id smartermobs. On construction it gives each deferred registry
 * (blocks, block entities, entity types, mob effects and particle types) the mod event bus, then
 * registers the common config spec.
 */
package net.mcreator.smarterzombies;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.mcreator.smarterzombies.init.SmartermobsModBlockEntities;
import net.mcreator.smarterzombies.init.SmartermobsModBlocks;
import net.mcreator.smarterzombies.init.SmartermobsModEntities;
import net.mcreator.smarterzombies.init.SmartermobsModMobEffects;
import net.mcreator.smarterzombies.init.SmartermobsModParticleTypes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("smartermobs")
public class SmartermobsMod {
	public static final String MODID = "smartermobs";

	public SmartermobsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SmartermobsModBlocks.REGISTRY.register(bus);
		SmartermobsModBlockEntities.REGISTRY.register(bus);
		SmartermobsModEntities.REGISTRY.register(bus);
		SmartermobsModMobEffects.REGISTRY.register(bus);
		SmartermobsModParticleTypes.REGISTRY.register(bus);
		// The file name matters: the tests read and edit target/config/smarter_mobs_config.toml,
		// and the procedures read the values through SPEC.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SmarterMobsConfigConfiguration.SPEC, "smarter_mobs_config.toml");
	}
}
