// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		// Prints the text and its position where Minecraft would draw it, and returns 0 for every
		// string.
		System.out.println("text \"" + text + "\" " + (int) x + "," + (int) y);
		return 0;
	}
}
