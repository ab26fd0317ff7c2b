/*
 * Reports whether slot 18 of the item handler at a position holds the nether orb. It takes x, y, z
 * and world from a dependency map and answers false as soon as any of them is missing or null. An
 * anonymous helper looks up the tile entity, copies the slot's stack through the item handler
 * capability, and the item of that copy is compared with NetherOrbItem.item.
 */
package rentevio.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;

import rentevio.RentevioMod;
import rentevio.item.NetherOrbItem;

/**
 * Returns true only when slot 18 at (x, y, z) holds NetherOrbItem.item.
 */
public class NetherIfProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Presence and nullness are told apart: an absent key is logged, a null value is not, and
		// both give false.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RentevioMod.LOGGER.warn("Failed to load dependency x for procedure NetherIf!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RentevioMod.LOGGER.warn("Failed to load dependency y for procedure NetherIf!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RentevioMod.LOGGER.warn("Failed to load dependency z for procedure NetherIf!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RentevioMod.LOGGER.warn("Failed to load dependency world for procedure NetherIf!");
			return false;
		}
		// Each coordinate must be stored as an Integer; any other boxed number type makes the cast
		// throw.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		return (NetherOrbItem.item == (new Object() {
			public ItemStack getItemStack(BlockPos pos, int slotId) {
				// Seeded with ItemStack.field_190927_a so that a position with no tile entity, or
				// one without the capability, still yields a stack to compare.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						// func_77946_l is applied to the slot's stack before it leaves the
						// callback, and that result is what gets compared.
						_retval.set(capability.getStackInSlot(slotId).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 18)).func_77973_b());
	}
}
