/*
 * Holds the mod's global state: three static stacks that start empty, and a per-world saved record
 * of an x, y, z position. On the server the record lives in the world's saved data under
 * DATA_NAME. syncData marks it dirty and sends the whole record to players in that dimension. On
 * the client, the handler then replaces the single copy that get returns for any world that is not
 * a ServerWorld.
 */
package rentevio;

import java.util.function.Supplier;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class RentevioModVariables {
	public static ItemStack MinedBlock = ItemStack.field_190927_a;
	public static ItemStack MinedBlockNether = ItemStack.field_190927_a;
	public static ItemStack MinedBlockEnd = ItemStack.field_190927_a;

	// Also the message that syncData sends to the clients in the world's dimension.
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "rentevio_worldvars";
		public double x = 0;
		public double y = 0;
		public double z = 0;

		public WorldVariables() {
			super(DATA_NAME);
		}

		/**
		 * Decode path: reads the compound tag written by buffer and loads it through func_76184_a,
		 * so the wire format and the save format are the same.
		 */
		public WorldVariables(PacketBuffer buffer) {
			this();
			func_76184_a(buffer.func_150793_b());
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			x = nbt.func_74769_h("x");
			y = nbt.func_74769_h("y");
			z = nbt.func_74769_h("z");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("x", x);
			nbt.func_74780_a("y", y);
			nbt.func_74780_a("z", z);
			return nbt;
		}

		public void syncData(IWorld world) {
			// Marking the record dirty happens on either side; the packet is sent only when the
			// world is a ServerWorld.
			this.func_76185_a();
			if (world instanceof ServerWorld)
				RentevioMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_), this);
		}

		/**
		 * One copy shared by every client world; each synced message replaces it whole rather than
		 * merging field by field.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			return clientSide;
		}

		public static void buffer(WorldVariables message, PacketBuffer buffer) {
			buffer.func_150786_a(message.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldVariables message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the packet came from the server, so only client-bound
				// packets replace clientSide with the decoded object.
				if (context.getSender() == null)
					clientSide = message;
			});
			context.setPacketHandled(true);
		}
	}
}
