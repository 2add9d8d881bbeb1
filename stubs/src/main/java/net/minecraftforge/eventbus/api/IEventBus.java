// Stand-in for the host (Forge 47): only what the mod and the host stand-in call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Joins every static @SubscribeEvent method of the given class (the stand-in takes classes only). */
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	/** Hands the event to every listener whose parameter type takes it. */
	boolean post(Event event);
}
