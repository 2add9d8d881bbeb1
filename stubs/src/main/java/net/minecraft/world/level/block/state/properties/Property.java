// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String m_61708_() {
		return name;
	}

	public Collection<T> m_6908_() {
		return values;
	}

	/** The value written under this name, as in "facing=east". */
	public Optional<T> m_6215_(String text) {
		return values.stream().filter(v -> v.toString().equals(text)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
