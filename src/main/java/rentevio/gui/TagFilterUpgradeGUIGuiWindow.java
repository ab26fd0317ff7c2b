/*
 * Client-side screen for a tag filter at the block x, y, z. It draws a 175-by-42 background, one
 * text field for a tag and a Save button. The text field is built in func_231158_b_ and stored in
 * the static guistate map shared with TagFilterUpgradeGUIGui. The other overrides then render,
 * tick and feed keys to it, so they rely on that init having run first. Pressing Save sends a
 * ButtonPressedMessage with id 0 to the server and also runs handleButtonAction with the same
 * arguments on the client.
 */
package rentevio.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import rentevio.RentevioMod;

@OnlyIn(Dist.CLIENT)
public class TagFilterUpgradeGUIGuiWindow extends ContainerScreen<TagFilterUpgradeGUIGui.GuiContainerMod> {
	private final World world;
	private final int x, y, z;
	private final PlayerEntity entity;

	public TagFilterUpgradeGUIGuiWindow(TagFilterUpgradeGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 175;
		this.field_147000_g = 42;
	}

	/**
	 * Static and taken from TagFilterUpgradeGUIGui, so every instance of this screen writes into
	 * that same map.
	 */
	private static final HashMap guistate = TagFilterUpgradeGUIGui.guistate;
	TextFieldWidget TagInput;
	private static final ResourceLocation texture = new ResourceLocation("rentevio:textures/tag_filter_upgrade_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		TagInput.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While TagInput's func_230999_j_ is true, every key goes to the field and its result is
		// returned, so super's key handling is skipped. Escape is checked first, so it still works
		// while typing.
		if (TagInput.func_230999_j_())
			return TagInput.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		TagInput.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Tag-Filter Upgrade", 5, 5, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// An anonymous subclass. The field starts empty, so its instance initializer sets the
		// "Insert Tag" placeholder up front.
		TagInput = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 5, this.field_147009_r + 17, 120, 20, new StringTextComponent("Insert Tag")) {
			{
				this.func_195612_c("Insert Tag");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// After the superclass call, the placeholder is set only when func_146179_b() is
				// empty and cleared with null otherwise. The override of func_146190_e below
				// repeats this check, so the placeholder stays in step after either call.
				if (func_146179_b().isEmpty())
					this.func_195612_c("Insert Tag");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Insert Tag");
				else
					this.func_195612_c(null);
			}
		};
		// A new field is built on every init, and HashMap.put replaces the entry under this key,
		// so the map always holds the newest field.
		guistate.put("text:TagInput", TagInput);
		TagInput.func_146203_f(32767);
		this.field_230705_e_.add(this.TagInput);
		this.func_230480_a_(new Button(this.field_147003_i + 129, this.field_147009_r + 17, 40, 20, new StringTextComponent("Save"), e -> {
			// The server message and the local handleButtonAction both get button id 0 and the
			// same fixed position.
			RentevioMod.PACKET_HANDLER.sendToServer(new TagFilterUpgradeGUIGui.ButtonPressedMessage(0, x, y, z));
			TagFilterUpgradeGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
