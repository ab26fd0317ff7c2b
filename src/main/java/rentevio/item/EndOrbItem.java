/*
 * Adds a plain end_orb item in the mod's tab at sortid 22; once it is registered, Forge fills the
 * item holder below with the registered instance.
 */
package rentevio.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;
import rentevio.itemgroup.RenteVioTabItemGroup;

@RentevioModElements.ModElement.Tag
public class EndOrbItem extends RentevioModElements.ModElement {
	public EndOrbItem(RentevioModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RenteVioTabItemGroup.tab)).setRegistryName("end_orb"));
	}
	@ObjectHolder("rentevio:end_orb")
	public static final Item item = null;
}
