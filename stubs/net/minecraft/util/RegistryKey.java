// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
	/**
	 * Keeps only the location, not the parent registry's name, unlike Minecraft.
	 */
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
		return get(registry.location + "/" + location, location);
	}

	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return get("root/" + location, location);
	}

	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> get(String id, ResourceLocation location) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(id, k -> new RegistryKey<>(location));
	}
}
