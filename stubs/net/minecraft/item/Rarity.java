// Stand-in for Minecraft.
package net.minecraft.item;

/**
 * Lacks UNCOMMON and RARE, unlike Minecraft.
 */
public enum Rarity {
	COMMON, EPIC
}
