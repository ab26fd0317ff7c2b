/*
 * Adds a plain nether_orb item in the mod's tab at sortid 21; once it is registered, Forge fills
 * the item holder below with the registered instance.
 */
package rentevio.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;
import rentevio.itemgroup.RenteVioTabItemGroup;

@RentevioModElements.ModElement.Tag
public class NetherOrbItem extends RentevioModElements.ModElement {
	public NetherOrbItem(RentevioModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(RenteVioTabItemGroup.tab)).setRegistryName("nether_orb"));
	}
	@ObjectHolder("rentevio:nether_orb")
	public static final Item item = null;
}
