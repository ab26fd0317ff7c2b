/*
 * Registers the upgrade_tag_filter item (sortid 11). When a server player uses it, it opens the
 * tag-filter container through Forge's NetworkHooks and writes the player's position as extra
 * data, from which the client rebuilds its own container. The server-side container is built with
 * no extra data, so only the client copy holds a position.
 */
package rentevio.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

import rentevio.RentevioModElements;
import rentevio.gui.TagFilterUpgradeGUIGui;
import rentevio.itemgroup.RenteVioTabItemGroup;

@RentevioModElements.ModElement.Tag
public class UpgradeTagFilterItem extends RentevioModElements.ModElement {
	public UpgradeTagFilterItem(RentevioModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	@ObjectHolder("rentevio:upgrade_tag_filter")
	public static final Item item = null;
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(RenteVioTabItemGroup.tab));
			setRegistryName("upgrade_tag_filter");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// A client-side call skips the opening; the server opens the container and tells the
			// client to show the screen.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Tag Filter Upgrade");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// GuiContainerMod accepts null here, and its x, y, z then stay 0.
						return new TagFilterUpgradeGUIGui.GuiContainerMod(id, inventory, null);
					}
				}, buf -> buf.func_179255_a(entity.func_233580_cy_()));
			}
			return super.func_77659_a(world, entity, hand);
		}
	}
}
