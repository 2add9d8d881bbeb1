// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.scores;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/**
 * Objectives and scores live in insertion-ordered maps; adding an objective drops its criteria,
 * display name and render type, and describe exists only in this stub.
 */
public class Scoreboard {
	public final Map<String, Objective> objectives = new LinkedHashMap<>();

	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective();
		objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String holder, Objective objective) {
		return objective.scores.computeIfAbsent(holder, k -> new Score());
	}

	/** The holder's scores as "objective=value" pairs, for the console. */
	public String describe(String holder) {
		StringBuilder sb = new StringBuilder();
		objectives.forEach((name, o) -> {
			if (o.scores.containsKey(holder))
				sb.append(sb.length() > 0 ? ", " : "").append(name).append('=').append(o.scores.get(holder).m_83400_());
		});
		return sb.toString();
	}
}
