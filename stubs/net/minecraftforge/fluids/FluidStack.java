// Stand-in for Forge.
package net.minecraftforge.fluids;

/**
 * Holds only an amount, while Forge's FluidStack also carries its fluid.
 */
public class FluidStack {
	private final int amount;

	public FluidStack(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}
}
