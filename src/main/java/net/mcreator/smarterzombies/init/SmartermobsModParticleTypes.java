/*
 * Registers the spider web particle type through a deferred register under the mod id. Client code
 * looks up the type by this name to attach its provider.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.SmartermobsMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SmartermobsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, SmartermobsMod.MODID);
	/**
	 * The type carries no extra data, and SpiderWebParticle's provider receives it only as typeIn
	 * and ignores it.
	 */
	public static final RegistryObject<SimpleParticleType> SPIDER_WEB = REGISTRY.register("spider_web", () -> new SimpleParticleType(false));
}
