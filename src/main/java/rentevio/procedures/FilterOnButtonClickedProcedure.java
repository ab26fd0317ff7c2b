/*
 * Flips a boolean "whitelist" tag on the stack from func_184614_ca, renames that stack to show the
 * new mode, and sends a player a matching message when func_201670_d is false on its world.
 * Entities that are not LivingEntity use ItemStack.field_190927_a in place of that stack. Nothing
 * happens if the entity dependency is missing or null.
 */
package rentevio.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

import rentevio.RentevioMod;

public class FilterOnButtonClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns with no change; the warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RentevioMod.LOGGER.warn("Failed to load dependency entity for procedure FilterOnButtonClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The stored flag picks the branch: false leads to writing true and the whitelist name,
		// true leads to writing false and the blacklist name, so each call alternates the mode.
		if (!((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("whitelist"))) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("whitelist", (true));
			// The message goes only to a PlayerEntity, and only when func_201670_d is false for
			// its world.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Whitelist enabled!"), (false));
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_200302_a(new StringTextComponent((("") + "\u00A7r" + "Filter Upgrade (Whitelist)")));
		} else {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("whitelist", (false));
			// Mirrors the whitelist branch, with the opposite flag, message and name suffix.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Blacklist enabled!"), (false));
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_200302_a(new StringTextComponent((("") + "\u00A7r" + "Filter Upgrade (Blacklist)")));
		}
	}
}
