// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
	private final TreeMap<String, Object> values = new TreeMap<>();

	public Set<String> func_150296_c() {
		return values.keySet();
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	/**
	 * A boolean reads as 0 here; Minecraft stores it as a byte and reads true as 1.
	 */
	public double func_74769_h(String key) {
		Object v = values.get(key);
		return v instanceof Double ? (Double) v : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		copy.values.putAll(values);
		return copy;
	}

	public String toString() {
		return values.toString();
	}
}
