/*
 * Registers the rente_vio_rcp container type (sortid 13) and, on the client, binds it to
 * RenteVioRCPGuiWindow as its screen. The container has no slots. It only records the opening
 * player, that player's world, and a block position read from the open packet's extra data.
 */
package rentevio.gui;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import rentevio.RentevioModElements;

@RentevioModElements.ModElement.Tag
public class RenteVioRCPGui extends RentevioModElements.ModElement {
	/**
	 * Static so that the container constructor can pass it to super. It is assigned when this
	 * element is constructed, and any container built before that would receive null.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public RenteVioRCPGui(RentevioModElements instance) {
		super(instance, 13);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		elements.containers.add(containerType.setRegistryName("rente_vio_rcp"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, RenteVioRCPGuiWindow::new);
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Unlike TagFilterUpgradeGUIGui, extraData is read without a null check, so this
			// container must always be created from a buffer that carries a BlockPos.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
}
