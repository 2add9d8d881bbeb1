/*
 * Ends a wither skeleton's block breaking when a living entity attacks it, but only if
 * WITHERBREAKBLOCKS is on. The reset clears the same persistent keys the tick procedure reads, so
 * break mode stops at once, and sets the skeleton's "breakcooldown" score to 60.
 */
package net.mcreator.smarterzombies.procedures;

import javax.annotation.Nullable;

import net.mcreator.smarterzombies.configuration.SmarterMobsConfigConfiguration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WitherSkeletonBreakModeCancels2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker comes from the damage source; if it is null, execute returns and break
			// mode is left alone.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (SmarterMobsConfigConfiguration.WITHERBREAKBLOCKS.get()) {
			// Only a skeleton with all three flags set is reset, and only when the attacker is a
			// LivingEntity.
			if (entity.getPersistentData().m_128471_("CanBreak") && (entity) instanceof WitherSkeleton && sourceentity instanceof LivingEntity && entity.getPersistentData().m_128471_("breakmode")
					&& entity.getPersistentData().m_128471_("foundblock")) {
				entity.getPersistentData().m_128347_("breakhits", 0);
				entity.getPersistentData().m_128347_("breakneed", 0);
				entity.getPersistentData().m_128347_("breakx", 0);
				entity.getPersistentData().m_128347_("breaky", 0);
				entity.getPersistentData().m_128347_("breakz", 0);
				entity.getPersistentData().m_128379_("breakmode", false);
				entity.getPersistentData().m_128379_("foundblock", false);
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					// Creates the objective on first use if the scoreboard lacks it. The score is
					// keyed by the entity's scoreboard name and overwritten with 60 rather than
					// added to.
					Objective _obj = scoreboard.m_83477_("breakcooldown");
					if (_obj == null)
						_obj = scoreboard.m_83436_("breakcooldown", ObjectiveCriteria.f_83588_, Component.m_237113_("breakcooldown"), ObjectiveCriteria.RenderType.INTEGER);
					Score _scr = scoreboard.m_83471_(_ent.m_6302_(), _obj);
					_scr.m_83402_(60);
				}
			}
		}
	}
}
