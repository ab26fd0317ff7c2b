// Stand-in for Minecraft.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	/**
	 * Drops the name, which Minecraft keeps.
	 */
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	// Nothing is written to disk here, so there is nothing to mark.
	public void func_76185_a() {
	}
}
