// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	/**
	 * Always 0, 64, 0, where Minecraft returns the entity's own block position.
	 */
	public BlockPos func_233580_cy_() {
		return new BlockPos(0, 64, 0);
	}
}
