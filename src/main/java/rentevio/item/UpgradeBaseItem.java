/*
 * Registers a plain upgrade item built with Rarity.COMMON and RenteVioTabItemGroup.tab, using the
 * same element pattern: the constructor hands 8 to the base element, initElements adds a supplier
 * for ItemCustom, and the static holder field receives the registered item.
 */
package rentevio.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;
import rentevio.itemgroup.RenteVioTabItemGroup;

/**
 * Forge fills item from the upgrade_base holder after registration; it stays null if the registry
 * name and holder path differ.
 */
@RentevioModElements.ModElement.Tag
public class UpgradeBaseItem extends RentevioModElements.ModElement {
	public UpgradeBaseItem(RentevioModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	@ObjectHolder("rentevio:upgrade_base")
	public static final Item item = null;
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Unlike RainbowUpgradeItem, this passes the mod's tab to func_200916_a instead of
			// null.
			super(new Item.Properties().func_200916_a(RenteVioTabItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("upgrade_base");
		}

		/**
		 * All three overrides return fixed values regardless of their arguments.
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
	}
}
