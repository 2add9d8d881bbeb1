/*
 * Registers the webbed mob effect through a deferred register under the mod id. The effect is
 * created only when the registry event fires.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.SmartermobsMod;
import net.mcreator.smarterzombies.potion.WebbedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SmartermobsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, SmartermobsMod.MODID);
	/**
	 * The config's webbed effect duration entry sets how many ticks this effect lasts when spiders
	 * apply it.
	 */
	public static final RegistryObject<MobEffect> WEBBED = REGISTRY.register("webbed", () -> new WebbedMobEffect());
}
