package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.network.SmartermobsModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Advances the shared ZombieTimer by one at the end of each level tick and brings it back to 0
 * after 19, so it reads 15 once every 20 ticks.
 */
@Mod.EventBusSubscriber
public class ZombieTimerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (SmartermobsModVariables.MapVariables.get(world).ZombieTimer < 19) {
			SmartermobsModVariables.MapVariables.get(world).ZombieTimer = SmartermobsModVariables.MapVariables.get(world).ZombieTimer + 1;
		} else {
			SmartermobsModVariables.MapVariables.get(world).ZombieTimer = 0;
		}
		SmartermobsModVariables.MapVariables.get(world).syncData(world);
	}
}
