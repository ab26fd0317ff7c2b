// Stand-in for Forge.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		// Window id is always 1, and menus and screen are built locally instead of Forge sending a
		// packet.
		Container server = provider.createMenu(1, player.field_71071_by, player);
		PacketBuffer extraData = new PacketBuffer();
		extraDataWriter.accept(extraData);
		Container client = server.func_216957_a().create(server.field_75152_c, player.field_71071_by, extraData);
		ScreenManager.IScreenFactory factory = ScreenManager.factories.get(server.func_216957_a());
		Minecraft.func_71410_x().func_147108_a(factory.create(client, player.field_71071_by, provider.func_145748_c_()));
	}
}
