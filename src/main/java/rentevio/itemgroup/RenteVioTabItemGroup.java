/*
 * Creates the mod's item tab tabrente_vio_tab at sortid 7, before the item elements run. Its icon
 * stack is built from UpgradeBaseItem.item on every call rather than once.
 */
package rentevio.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import rentevio.RentevioModElements;
import rentevio.item.UpgradeBaseItem;

@RentevioModElements.ModElement.Tag
public class RenteVioTabItemGroup extends RentevioModElements.ModElement {
	public RenteVioTabItemGroup(RentevioModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabrente_vio_tab") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(UpgradeBaseItem.item);
			}
		};
	}
	public static ItemGroup tab;
}
