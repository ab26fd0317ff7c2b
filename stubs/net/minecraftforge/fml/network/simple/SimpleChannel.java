// Stand-in for Forge: sending writes the message's index and the message into a buffer, reads both back and runs its handler.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;

public class SimpleChannel {
	private final Map<Integer, Object[]> codecs = new HashMap<>();
	private final Map<Class<?>, Integer> indexes = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(index, new Object[] {encoder, decoder, handler});
		indexes.put(type, index);
	}

	public <M> void sendToServer(M message) {
		deliver(message, (ServerPlayerEntity) Minecraft.func_71410_x().field_71439_g);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		// Delivers only to the local player, and only when its dimension key is the same object.
		if (client != null && client.field_70170_p.func_234923_W_() == target.dimension)
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayerEntity sender) {
		int index = indexes.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer().writeInt(index);
		((BiConsumer<M, PacketBuffer>) codecs.get(index)[0]).accept(message, buffer);
		Object[] codec = codecs.get(buffer.readInt());
		M received = ((Function<PacketBuffer, M>) codec[1]).apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		((BiConsumer<M, Supplier<NetworkEvent.Context>>) codec[2]).accept(received, () -> context);
	}
}
