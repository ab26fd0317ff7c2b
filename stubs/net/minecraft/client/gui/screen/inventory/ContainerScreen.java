// Stand-in for Minecraft: a container screen; blits print the bound texture and rectangle.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public int field_230708_k_, field_230709_l_;
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected final List<Widget> field_230705_e_ = new ArrayList<>();
	private final List<Widget> field_230710_m_ = new ArrayList<>();

	/**
	 * Container, inventory and title are dropped here, whereas Minecraft's screen keeps them.
	 */
	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft;
		field_230712_o_ = minecraft.field_71466_p;
		field_230708_k_ = width;
		field_230709_l_ = height;
		field_230705_e_.clear();
		field_230710_m_.clear();
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
	}

	protected <W extends Widget> W func_230480_a_(W button) {
		field_230710_m_.add(button);
		field_230705_e_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(ms, partialTicks, mouseX, mouseY);
		for (Widget button : field_230710_m_)
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230451_b_(ms, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY);

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	public void func_230446_a_(MatrixStack ms) {
	}

	protected void func_230459_a_(MatrixStack ms, int mouseX, int mouseY) {
	}

	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().bound + " " + x + "," + y + " " + width + "x" + height);
	}

	// A text field that is missed loses its focus.
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// Every child is offered the click here, whereas Minecraft stops at the first child that
		// takes it.
		boolean hit = false;
		for (Widget child : field_230705_e_)
			hit |= child.func_231044_a_(mouseX, mouseY, button);
		return hit;
	}

	public boolean func_231042_a_(char c, int modifiers) {
		return field_230705_e_.stream().anyMatch(child -> child.func_230999_j_() && child.func_231042_a_(c, modifiers));
	}

	// Escape (256) closes; a focused child takes the key; else the inventory key (69) closes.
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key != 256 && field_230705_e_.stream().anyMatch(child -> child.func_230999_j_() && child.func_231046_a_(key, scanCode, modifiers)))
			return true;
		// Minecraft matches the inventory key binding here rather than the fixed code 69.
		if (key == 256 || key == 69) {
			field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return false;
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}
}
