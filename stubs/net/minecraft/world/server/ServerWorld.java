// Stand-in for Minecraft.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(RegistryKey<World> key) {
		super(key);
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}
}
