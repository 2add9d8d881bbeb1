/*
 * Ends a zombie's block-breaking attempt when a living entity hits it while it is breaking a
 * chosen block. On each attack event, the handler passes the hurt entity and the entity that
 * caused the damage to the private execute. That method checks the config switch, the entity's own
 * persistent flags and its type. It then zeroes the break counters and coordinates, clears the
 * mode flags and puts the entity on a 60-point "breakcooldown" scoreboard value.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ZombieBreakModeCancels2Procedure {
	/**
	 * The source entity is the damage source's causing entity, which is null for damage with no
	 * entity behind it, so execute returns early in that case.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Lets other code run the same logic without an event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Each nested check must pass: the break feature is enabled, the entity has "CanBreak",
		// and it is a Zombie or its registry id string (namespace:path) is in the COPYBREAK list.
		if (SmarterMobsConfigConfiguration.ZOMBIESBREAK.get()) {
			if (entity.getPersistentData().m_128471_("CanBreak")) {
				if (entity instanceof Zombie || (SmarterMobsConfigConfiguration.COPYBREAK.get())
						.contains(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					// Only a living attacker interrupts breaking; other causing entities leave
					// break mode running.
					if (sourceentity instanceof LivingEntity) {
						if (entity.getPersistentData().m_128471_("breakmode")) {
							if (entity.getPersistentData().m_128471_("foundblock")) {
								// Zeroing the hit count, the needed hits and the target
								// coordinates, then clearing both flags, makes the next attempt
								// start from scratch instead of resuming a half-broken block.
								entity.getPersistentData().m_128347_("breakhits", 0);
								entity.getPersistentData().m_128347_("breakneed", 0);
								entity.getPersistentData().m_128347_("breakx", 0);
								entity.getPersistentData().m_128347_("breaky", 0);
								entity.getPersistentData().m_128347_("breakz", 0);
								entity.getPersistentData().m_128379_("breakmode", false);
								entity.getPersistentData().m_128379_("foundblock", false);
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									// The objective is created on first use, so the score write
									// below always has an objective to attach to.
									Objective _so = _sc.m_83477_("breakcooldown");
									if (_so == null)
										_so = _sc.m_83436_("breakcooldown", ObjectiveCriteria.f_83588_,
												Component.m_237113_("breakcooldown"), ObjectiveCriteria.RenderType.INTEGER);
									// Overwrites any previous value with 60, keyed by the entity's
									// scoreboard name.
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(60);
								}
							}
						}
					}
				}
			}
		}
	}
}
