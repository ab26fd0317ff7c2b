// Stand-in for Minecraft.
package net.minecraft.world.storage;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new TreeMap<>();

	/**
	 * Never loads from disk, only creates, unlike Minecraft.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
		return (T) data.computeIfAbsent(name, n -> supplier.get());
	}

	public String toString() {
		Map<String, CompoundNBT> written = new TreeMap<>();
		data.forEach((name, d) -> written.put(name, d.func_189551_b(new CompoundNBT())));
		return written.toString();
	}
}
