/*
 * When an entity whose registry key string is exactly "minecraft:skeleton" joins a level, it gets
 * a random "HasMelee" flag in its persistent data. It also gets "MeleeCheck", which makes later
 * join events for that entity keep the first roll. The COPYSKELETON list is not consulted here.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SkeletonSpawnsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double val = 0;
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("minecraft:skeleton")) {
			// The roll is drawn before the MeleeCheck test. A result of 0 sets HasMelee true and 1
			// sets it false.
			val = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
			if (!entity.getPersistentData().m_128471_("MeleeCheck")) {
				if (val == 0) {
					entity.getPersistentData().m_128379_("HasMelee", true);
				} else if (val == 1) {
					entity.getPersistentData().m_128379_("HasMelee", false);
				}
				// MeleeCheck is set after HasMelee, so a flagged entity always has already been
				// through the roll.
				entity.getPersistentData().m_128379_("MeleeCheck", true);
			}
		}
	}
}
