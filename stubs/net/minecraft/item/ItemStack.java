// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.*;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;
	private ITextComponent name;

	public ItemStack(Item item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public ItemStack(Block block) {
		this(block.func_199767_j());
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public ItemStack func_200302_a(ITextComponent name) {
		this.name = name;
		return this;
	}

	/**
	 * Falls back to the untranslated key and keeps the name outside the tag, unlike Minecraft.
	 */
	public ITextComponent func_200301_q() {
		return name != null ? name : new StringTextComponent(item.func_77658_a());
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.tag = tag == null ? null : tag.func_74737_b();
		copy.name = name;
		return copy;
	}
}
