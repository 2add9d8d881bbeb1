// Stand-in for the host (Forge 47): only what the mod and the host stand-in call.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
	public LivingFallEvent(LivingEntity entity) {
		super(entity);
	}
}
