// Stand-in for Minecraft.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "", suggestion;
	private int maxLength = 32, cursor;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146191_b(String s) {
		// Unlike Minecraft, this neither filters out disallowed characters nor replaces a
		// selection; with 30 characters present and a maximum of 32, only the first two added
		// characters are kept.
		String added = s.substring(0, Math.max(0, Math.min(s.length(), maxLength - text.length())));
		text = text.substring(0, cursor) + added + text.substring(cursor);
		func_146190_e(cursor + added.length());
	}

	public void func_146190_e(int pos) {
		cursor = Math.max(0, Math.min(pos, text.length()));
	}

	public void func_146203_f(int length) {
		maxLength = length;
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	/**
	 * Does nothing here, whereas Minecraft's version advances the cursor blink counter.
	 */
	public void func_146178_a() {
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		field_230686_c_ = func_231047_b_(mouseX, mouseY);
		return field_230686_c_;
	}

	public boolean func_231042_a_(char c, int modifiers) {
		if (field_230686_c_)
			func_146191_b(String.valueOf(c));
		return field_230686_c_;
	}

	// Backspace (259) deletes the character before the cursor.
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (!field_230686_c_ || key != 259)
			return false;
		if (cursor > 0) {
			text = text.substring(0, cursor - 1) + text.substring(cursor);
			func_146190_e(cursor - 1);
		}
		return true;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		System.out.println("field \"" + text + "\" " + field_230690_l_ + "," + field_230691_m_ + (suggestion == null ? "" : " suggestion \"" + suggestion + "\""));
	}
}
