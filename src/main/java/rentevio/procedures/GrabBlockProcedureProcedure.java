/*
 * Advances a scan cursor read through RentevioModVariables.WorldVariables.get(world) at the end of
 * each world tick and stores the block found there as an ItemStack in a static field chosen by
 * dimension. rentevio:quantum_quarry_dim writes MinedBlock, World.field_234919_h_ writes
 * MinedBlockNether, and rentevio:quantum_quarry_dim_end writes MinedBlockEnd. A world whose key
 * matches none of the three leaves the cursor and fields untouched. Every single assignment to the
 * cursor is followed by a syncData call. GlobalTrigger, subscribed on the Forge event bus, is the
 * caller that supplies the world.
 */
package rentevio.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import rentevio.RentevioMod;
import rentevio.RentevioModVariables;

public class GrabBlockProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a world there is nothing to scan, so the call ends; only an absent key is
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RentevioMod.LOGGER.warn("Failed to load dependency world for procedure GrabBlockProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a World instance is compared using World.field_234918_g_ in place of
		// its own key.
		if ((RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("rentevio:quantum_quarry_dim"))) == ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_)) {
			// Step the scan position: y runs 4..74, then x advances, then z, over a 512x512 area
			RentevioModVariables.WorldVariables.get(world).y = RentevioModVariables.WorldVariables.get(world).y + 1;
			RentevioModVariables.WorldVariables.get(world).syncData(world);
			// The three checks run in sequence within one call, so a y rollover can carry into x
			// and then into z on the same tick.
			if (RentevioModVariables.WorldVariables.get(world).y >= 75) {
				RentevioModVariables.WorldVariables.get(world).x = RentevioModVariables.WorldVariables.get(world).x + 1;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).y = 4;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			// Using >= rather than == also catches an x that already stood past the limit before
			// this tick.
			if (RentevioModVariables.WorldVariables.get(world).x >= 512) {
				RentevioModVariables.WorldVariables.get(world).z = RentevioModVariables.WorldVariables.get(world).z + 1;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).x = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			// On this wrap z and x both return to 0, so the next reads start again at the corner
			// of the area.
			if (RentevioModVariables.WorldVariables.get(world).z >= 512) {
				RentevioModVariables.WorldVariables.get(world).z = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).x = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			// The cursor fields are cast to int for the BlockPos, and a new ItemStack of that
			// block replaces MinedBlock on every tick in this dimension.
			RentevioModVariables.MinedBlock = (new ItemStack(
					(world.func_180495_p(new BlockPos((int) RentevioModVariables.WorldVariables.get(world).x, (int) RentevioModVariables.WorldVariables.get(world).y, (int) RentevioModVariables.WorldVariables.get(world).z))).func_177230_c()));
			(RentevioModVariables.MinedBlock).func_190920_e(1);
		}
		// Same stepping as above, with the result stored in MinedBlockNether.
		if (World.field_234919_h_ == ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_)) {
			RentevioModVariables.WorldVariables.get(world).y = RentevioModVariables.WorldVariables.get(world).y + 1;
			RentevioModVariables.WorldVariables.get(world).syncData(world);
			if (RentevioModVariables.WorldVariables.get(world).y >= 75) {
				RentevioModVariables.WorldVariables.get(world).x = RentevioModVariables.WorldVariables.get(world).x + 1;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).y = 4;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			if (RentevioModVariables.WorldVariables.get(world).x >= 512) {
				RentevioModVariables.WorldVariables.get(world).z = RentevioModVariables.WorldVariables.get(world).z + 1;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).x = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			if (RentevioModVariables.WorldVariables.get(world).z >= 512) {
				RentevioModVariables.WorldVariables.get(world).z = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).x = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			RentevioModVariables.MinedBlockNether = (new ItemStack(
					(world.func_180495_p(new BlockPos((int) RentevioModVariables.WorldVariables.get(world).x, (int) RentevioModVariables.WorldVariables.get(world).y, (int) RentevioModVariables.WorldVariables.get(world).z))).func_177230_c()));
		}
		// Identical stepping once more for the end quarry dimension, storing into MinedBlockEnd.
		if ((RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("rentevio:quantum_quarry_dim_end"))) == ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_)) {
			RentevioModVariables.WorldVariables.get(world).y = RentevioModVariables.WorldVariables.get(world).y + 1;
			RentevioModVariables.WorldVariables.get(world).syncData(world);
			if (RentevioModVariables.WorldVariables.get(world).y >= 75) {
				RentevioModVariables.WorldVariables.get(world).x = RentevioModVariables.WorldVariables.get(world).x + 1;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).y = 4;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			if (RentevioModVariables.WorldVariables.get(world).x >= 512) {
				RentevioModVariables.WorldVariables.get(world).z = RentevioModVariables.WorldVariables.get(world).z + 1;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).x = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			if (RentevioModVariables.WorldVariables.get(world).z >= 512) {
				RentevioModVariables.WorldVariables.get(world).z = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
				RentevioModVariables.WorldVariables.get(world).x = 0;
				RentevioModVariables.WorldVariables.get(world).syncData(world);
			}
			RentevioModVariables.MinedBlockEnd = (new ItemStack(
					(world.func_180495_p(new BlockPos((int) RentevioModVariables.WorldVariables.get(world).x, (int) RentevioModVariables.WorldVariables.get(world).y, (int) RentevioModVariables.WorldVariables.get(world).z))).func_177230_c()));
		}
	}

	/**
	 * Forge raises WorldTickEvent for each world in both the START and END phases; the check below
	 * lets only END through, so the cursor moves once per tick per world.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				IWorld world = event.world;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}
}
