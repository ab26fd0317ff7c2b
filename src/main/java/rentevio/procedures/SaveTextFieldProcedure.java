/*
 * Copies the text of the GUI field stored under "text:TagInput" into the "SavedTag" string of the
 * stack from func_184614_ca, but only when that stack's item is UpgradeTagFilterItem.item, and
 * then renames the stack to show the saved tag. A PlayerEntity is afterwards passed through
 * func_71053_j whether or not anything was saved. Both the entity and guistate dependencies must
 * be present and non-null, otherwise nothing happens.
 */
package rentevio.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

import rentevio.RentevioMod;
import rentevio.item.UpgradeTagFilterItem;

public class SaveTextFieldProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RentevioMod.LOGGER.warn("Failed to load dependency entity for procedure SaveTextField!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RentevioMod.LOGGER.warn("Failed to load dependency guistate for procedure SaveTextField!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// guistate is a raw HashMap of widgets by key; the value under "text:TagInput" is cast to
		// TextFieldWidget, so a different widget type stored there throws ClassCastException.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Reference check against the holder field, so any other item in that slot leaves the
		// stack untouched.
		if ((UpgradeTagFilterItem.item == ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74778_a("SavedTag",
					(new Object() {
						// When the text field is absent, the empty string is saved rather than the
						// call failing.
						public String getText() {
							TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:TagInput");
							if (_tf != null)
								return _tf.func_146179_b();
							return "";
						}
					}.getText()));
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_200302_a(new StringTextComponent((("")
							+ "\u00A7r" + "Tag Filter Upgrade (" + (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("SavedTag")) + ")"));
		}
		// This sits outside the item check, so a player holding some other item still gets
		// func_71053_j.
		if ((entity instanceof PlayerEntity)) {
			((PlayerEntity) entity).func_71053_j();
		}
	}
}
