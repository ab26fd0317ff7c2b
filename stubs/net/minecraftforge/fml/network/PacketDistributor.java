// Stand-in for Forge.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class PacketDistributor<T> {
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>();

	/**
	 * Reads the supplier at once and keeps only the value; Forge reads it when sending.
	 */
	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(input.get());
	}

	public static class PacketTarget {
		public final Object dimension;

		PacketTarget(Object dimension) {
			this.dimension = dimension;
		}
	}
}
