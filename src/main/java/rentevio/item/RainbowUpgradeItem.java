/*
 * Registers an upgrade item built with Rarity.EPIC whose func_77624_a override adds three fixed
 * text components. The element constructor hands 34 to the base element, initElements queues a
 * supplier that builds ItemCustom, and the static item field receives the registered instance
 * through its holder path.
 */
package rentevio.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;

/**
 * Forge's ObjectHolder fills item once the item is registered; it reads null before then.
 * Renaming rainbow_upgrade in setRegistryName without changing the holder path leaves it null.
 */
@RentevioModElements.ModElement.Tag
public class RainbowUpgradeItem extends RentevioModElements.ModElement {
	public RainbowUpgradeItem(RentevioModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so ItemCustom is only constructed when the
		// supplier is called, and each call builds a fresh item.
		elements.items.add(() -> new ItemCustom());
	}
	@ObjectHolder("rentevio:rainbow_upgrade")
	public static final Item item = null;
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// func_200916_a gets null here, where UpgradeBaseItem passes RenteVioTabItemGroup.tab;
			// the other two calls take 64 and Rarity.EPIC.
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.EPIC));
			setRegistryName("rainbow_upgrade");
		}

		/**
		 * The three overrides below return constants that ignore the stack and block state passed
		 * in.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, net.minecraft.block.BlockState state) {
			return 1F;
		}
        
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
            // The superclass runs first, so the three added lines always follow whatever it has
            // already put in the list.
            super.func_77624_a(itemstack, world, list, flag);
            list.add(new StringTextComponent("§a+ Rainbow Speed"));
            list.add(new StringTextComponent("§c- Increases Energy usage"));
            list.add(new StringTextComponent("§e -Experimental Item"));
        }
	}
}
