/*
 * Registers the upgrade_filter item (sortid 10) in the mod's tab. Using it runs
 * FilterOnButtonClickedProcedure with the user. The test expects each use to flip a whitelist flag
 * on the held stack and post a chat message.
 */
package rentevio.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;
import rentevio.itemgroup.RenteVioTabItemGroup;
import rentevio.procedures.FilterOnButtonClickedProcedure;

@RentevioModElements.ModElement.Tag
public class UpgradeFilterItem extends RentevioModElements.ModElement {
	public UpgradeFilterItem(RentevioModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	@ObjectHolder("rentevio:upgrade_filter")
	public static final Item item = null;
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(RenteVioTabItemGroup.tab));
			setRegistryName("upgrade_filter");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The procedure receives only the entity, not the world, hand or stack. The result
			// returned is always the one the base Item gives.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			FilterOnButtonClickedProcedure.executeProcedure($_dependencies);
			return super.func_77659_a(world, entity, hand);
		}
	}
}
