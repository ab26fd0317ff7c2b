/*
 * Adds a plain earth_orb item in the mod's tab at sortid 20; once it is registered, Forge fills
 * the item holder below with the registered instance.
 */
package rentevio.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;
import rentevio.itemgroup.RenteVioTabItemGroup;

@RentevioModElements.ModElement.Tag
public class EarthOrbItem extends RentevioModElements.ModElement {
	public EarthOrbItem(RentevioModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RenteVioTabItemGroup.tab)).setRegistryName("earth_orb"));
	}
	@ObjectHolder("rentevio:earth_orb")
	public static final Item item = null;
}
