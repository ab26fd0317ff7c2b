// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private ItemStack mainHand = ItemStack.field_190927_a;

	public LivingEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	/**
	 * Ignores hand and always gives the main hand, unlike Minecraft.
	 */
	public ItemStack func_184586_b(Hand hand) {
		return mainHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		mainHand = stack;
	}
}
