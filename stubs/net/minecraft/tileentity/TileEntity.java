// Stand-in for Minecraft.
package net.minecraft.tileentity;

import java.util.*;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntity {
	public final Map<Capability<?>, Object> capabilities = new HashMap<>();

	/**
	 * Answers from a plain map, ignoring side, unlike Forge's attached providers.
	 */
	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capabilities.containsKey(capability) ? LazyOptional.of(() -> (T) capabilities.get(capability)) : LazyOptional.empty();
	}
}
