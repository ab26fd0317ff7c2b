// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.item.Item;

/**
 * Block: item starts null and is returned as is, so func_199767_j gives null until set; Minecraft
 * gives the air item instead.
 */
public class Block {
	private final BlockState state = new BlockState(this);
	public Item item;

	public BlockState func_176223_P() {
		return state;
	}

	public Item func_199767_j() {
		return item;
	}
}
