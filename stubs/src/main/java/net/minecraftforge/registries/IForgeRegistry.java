// Stand-in for the host (Forge 47): only what the mod and the host stand-in call.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** One registry: ids to values, with the value of its default id for an unknown id. */
public class IForgeRegistry<V> {
	public final String name;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

	public IForgeRegistry(String name, String defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	public void register(ResourceLocation key, V value) {
		if (values.containsKey(key))
			throw new IllegalStateException("Duplicate id " + key + " in " + name);
		values.put(key, value);
		keys.put(value, key);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public V getValue(ResourceLocation key) {
		V value = values.get(key);
		return value != null || defaultKey == null ? value : values.get(defaultKey);
	}

	public boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}
}
