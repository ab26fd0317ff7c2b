/*
 * Checks whether slot 18 of the item handler belonging to the tile entity at a position holds the
 * end orb. Inputs arrive in a map keyed x, y, z and world, and any missing or null entry makes the
 * answer false. The slot is read by an anonymous helper object that copies its stack out of the
 * capability callback.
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
import rentevio.item.EndOrbItem;

/**
 * Returns true only when slot 18 at (x, y, z) holds EndOrbItem.item.
 */
public class EndIfProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns false silently; only an absent key also
		// logs a warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RentevioMod.LOGGER.warn("Failed to load dependency x for procedure EndIf!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RentevioMod.LOGGER.warn("Failed to load dependency y for procedure EndIf!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RentevioMod.LOGGER.warn("Failed to load dependency z for procedure EndIf!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RentevioMod.LOGGER.warn("Failed to load dependency world for procedure EndIf!");
			return false;
		}
		// The casts expect Integer values; a Long or Double in the map throws ClassCastException
		// instead of returning false.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Reference comparison of the slot's item against the holder field, so only the registered
		// EndOrbItem instance matches.
		return (EndOrbItem.item == (new Object() {
			public ItemStack getItemStack(BlockPos pos, int slotId) {
				// The AtomicReference lets the lambda set a result, since a captured local must be
				// effectively final; it starts as ItemStack.field_190927_a, which is returned when
				// there is no tile entity or no handler capability.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slotId).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 18)).func_77973_b());
	}
}
