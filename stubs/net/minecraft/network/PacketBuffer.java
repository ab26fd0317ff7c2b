// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	/**
	 * Fixed at 64 KiB, where Minecraft's buffer grows.
	 */
	private final ByteBuffer out = ByteBuffer.allocate(1 << 16);
	private ByteBuffer in;

	public PacketBuffer writeInt(int value) {
		out.putInt(value);
		return this;
	}

	public int readInt() {
		if (in == null)
			in = (ByteBuffer) out.duplicate().flip();
		return in.getInt();
	}

	private void writeString(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length).out.put(bytes);
	}

	private String readString() {
		byte[] bytes = new byte[readInt()];
		in.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * Three ints here, where Minecraft packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	// Only numbers are sent in a compound here, so each value is written as a double.
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		writeInt(nbt.func_150296_c().size());
		for (String key : nbt.func_150296_c()) {
			writeString(key);
			out.putDouble(nbt.func_74769_h(key));
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = readInt(); n > 0; n--)
			nbt.func_74780_a(readString(), in.getDouble());
		return nbt;
	}
}
