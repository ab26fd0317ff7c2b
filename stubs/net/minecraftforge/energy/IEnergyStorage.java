// Stand-in for Forge.
package net.minecraftforge.energy;

/**
 * Declares only getEnergyStored, while Forge's IEnergyStorage also declares methods to receive and
 * extract energy.
 */
public interface IEnergyStorage {
	int getEnergyStored();
}
