// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuffer buf = ByteBuffer.allocate(1 << 16);
	private boolean reading;

	private ByteBuffer read() {
		if (!reading)
			buf.flip();
		reading = true;
		return buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.putInt(value);
		return this;
	}

	public int readInt() {
		return read().getInt();
	}

	private void writeString(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.putInt(bytes.length).put(bytes);
	}

	private String readString() {
		byte[] bytes = new byte[readInt()];
		read().get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	// Each value is written as a type byte (6 double, 1 boolean, 8 string), as NBT numbers its types.
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		buf.putInt(nbt.func_150296_c().size());
		for (String key : nbt.func_150296_c()) {
			Object v = nbt.func_74781_a(key);
			writeString(key);
			if (v instanceof Double)
				buf.put((byte) 6).putDouble((Double) v);
			else if (v instanceof Boolean)
				buf.put((byte) 1).put((byte) ((Boolean) v ? 1 : 0));
			else {
				buf.put((byte) 8);
				writeString((String) v);
			}
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = readInt(); n > 0; n--) {
			String key = readString();
			byte type = buf.get();
			if (type == 6)
				nbt.func_74780_a(key, buf.getDouble());
			else if (type == 1)
				nbt.func_74757_a(key, buf.get() != 0);
			else
				nbt.func_74778_a(key, readString());
		}
		return nbt;
	}
}
