/*
 * Deferred registry for entity types. Its one type, spider_shooter, builds SpiderShooterEntity in
 * the MISC category with a 0.5 by 0.5 size.
 */
package net.mcreator.smarterzombies.init;

import net.mcreator.smarterzombies.SmartermobsMod;
import net.mcreator.smarterzombies.entity.SpiderShooterEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SmartermobsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SmartermobsMod.MODID);
	/**
	 * The builder is made when the class loads, but the type is only built when the registry runs
	 * the supplier.
	 */
	public static final RegistryObject<EntityType<SpiderShooterEntity>> SPIDER_SHOOTER = register("spider_shooter",
			EntityType.Builder.<SpiderShooterEntity>m_20704_(SpiderShooterEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The registry name is also passed to the builder's last step, so both carry
		// spider_shooter.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
