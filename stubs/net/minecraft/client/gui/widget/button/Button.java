// Stand-in for Minecraft.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) {
		super(x, y, width, height, title);
		this.onPress = onPress;
	}

	/**
	 * Presses on any hit, with none of Minecraft's active or visible checks.
	 */
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean hit = func_231047_b_(mouseX, mouseY);
		if (hit)
			onPress.onPress(this);
		return hit;
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
