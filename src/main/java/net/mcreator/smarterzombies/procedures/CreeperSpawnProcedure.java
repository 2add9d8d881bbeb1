/*
 * When an entity joins a level, it may be given one of two stalking modes. This applies to a
 * creeper or an entity whose id is in STALKCOPY, provided CREEPERSTALK is on. StalkerSet is
 * written only when the roll succeeds, so an entity whose roll fails rolls again each time it
 * joins; once the flag is set, the entity is skipped. The StalkerNormal and StalkerReverse flags
 * set here are read every tick by CreeperStalkNormalProcedure and CreeperStalkReverseProcedure.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CreeperSpawnProcedure {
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
		double chance = 0;
		double stalkType = 0;
		if ((SmarterMobsConfigConfiguration.CREEPERSTALK.get()) && ((entity instanceof Creeper)
				|| ((SmarterMobsConfigConfiguration.STALKCOPY.get())
						.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())))
				&& !(entity.getPersistentData().m_128471_("StalkerSet"))) {
			// Only a draw of 0 from Mth.m_216271_ with bounds 0 and 5 assigns a mode.
			chance = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
			if (chance == 0) {
				entity.getPersistentData().m_128379_("StalkerSet", true);
				// A second draw with bounds 0 and 1 picks the mode: 0 sets StalkerNormal and 1
				// sets StalkerReverse, so one roll sets only one of them.
				stalkType = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				if (stalkType == 0) {
					entity.getPersistentData().m_128379_("StalkerNormal", true);
				} else if (stalkType == 1) {
					entity.getPersistentData().m_128379_("StalkerReverse", true);
				}
			}
		}
	}
}
