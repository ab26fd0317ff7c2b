/*
 * End-to-end tests that boot a scripted game, drive it with text commands and match the printed
 * output. run captures System.out while the commands execute and returns the text, so assertions
 * can match lines such as blit, text and field printed by the screen classes. world looks up a
 * loaded world by id. All tests share the JVM's static state, for example the client player's
 * world and WorldVariables.clientSide.
 */
package rentevio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import rentevio.RentevioModVariables.WorldVariables;
import rentevio.gui.TagFilterUpgradeGUIGui;
import rentevio.item.*;
import rentevio.procedures.*;

class RentevioModTest {
	static String run(String... commands) throws Exception {
		Main.boot();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 match the decoding below, so the section signs in tooltips survive
		// the round trip.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		for (String command : commands)
			Main.command(command);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	static ServerWorld world(String id) {
		return Main.worlds.get(new ResourceLocation(id));
	}

	@Test
	void bootRegistersEveryElement() throws Exception {
		// The base upgrade stacks to 64 and is the tab's icon; the rainbow upgrade belongs to no
		// tab and shows three tooltip lines.
		assertTrue(run("give rentevio:upgrade_base", "hand", "give rentevio:rainbow_upgrade", "hand").matches("(?s).*64, tab tabrente_vio_tab with icon rentevio:upgrade_base\n"
				+ ".*, tab none\ntooltip §a\\+ Rainbow Speed\ntooltip §c- Increases Energy usage\ntooltip §e -Experimental Item\n"));
		// Every ObjectHolder field must have been filled by registration.
		assertFalse(Arrays.asList(UpgradeFilterItem.item, UpgradeTagFilterItem.item, EarthOrbItem.item, NetherOrbItem.item, EndOrbItem.item).contains(null));
		// Exactly two container types are expected: rente_vio_rcp and tag_filter_upgrade_gui.
		assertEquals(2, Main.containers.size());
	}

	@Test
	void worldTickStepsEachQuarryDimension() throws Exception {
		// One block at 0, 1, 0 in each of three dimensions; after a tick, the three MinedBlock
		// statics must hold a:a, b:b and c:c in that order.
		run("setblock rentevio:quantum_quarry_dim 0 1 0 a:a", "setblock minecraft:the_nether 0 1 0 b:b", "setblock rentevio:quantum_quarry_dim_end 0 1 0 c:c");
		// After one tick, only the nether has a saved rentevio_worldvars record, at 0, 1, 0.
		assertTrue(run("tick 1", "data").contains("overworld {}\nminecraft:the_nether {rentevio_worldvars={x=0.0, y=1.0, z=0.0}}\nminecraft:the_end {}\n"));
		assertEquals("a:a b:b c:c", RentevioModVariables.MinedBlock.func_77973_b().getRegistryName() + " " + RentevioModVariables.MinedBlockNether.func_77973_b()
				.getRegistryName() + " " + RentevioModVariables.MinedBlockEnd.func_77973_b().getRegistryName());
		WorldVariables quarry = WorldVariables.get(world("rentevio:quantum_quarry_dim"));
		// Starts the quarry dimension's record at 511, 74, 511; after the next tick all three
		// values are expected back at 0, 4, 0.
		quarry.x = quarry.z = 511;
		quarry.y = 74;
		// Putting the client player in the quarry dimension lets the dimension-targeted sync reach
		// the client copy.
		Minecraft.func_71410_x().field_71439_g.field_70170_p = world("rentevio:quantum_quarry_dim");
		run("tick 1");
		WorldVariables client = WorldVariables.clientSide;
		// The client values match the server's, but client == quarry is false, because the handler
		// installs the decoded message rather than the server's object.
		assertEquals("0.0 4.0 0.0 0.0 4.0 0.0 false", quarry.x + " " + quarry.y + " " + quarry.z + " " + client.x + " " + client.y + " " + client.z + " " + (client == quarry));
		// Restores the player's world so that later tests start in the overworld.
		Minecraft.func_71410_x().field_71439_g.field_70170_p = world("overworld");
	}

	@Test
	void tagFilterScreenSavesTheTypedTag() throws Exception {
		// Opening the screen must render its title and the text field's suggestion, and must print
		// nothing marked missing.
		assertTrue(run("give rentevio:upgrade_tag_filter", "use", "render").matches("(?s)(?!.*missing).*\"Tag-Filter Upgrade\".*suggestion \"Insert Tag\"\n"));
		// Clicking the field at 135,120, typing, then clicking the button at 260,120 must store
		// the tag on the held stack, rename it and close the screen.
		assertTrue(run("click 135 120", "type forge:ores", "click 260 120", "hand").startsWith("rentevio:upgrade_tag_filter \"§rTag Filter Upgrade (forge:ores)\" tag {SavedTag=forge:ores}"));
		assertNull(Minecraft.func_71410_x().field_71462_r);
		// The button's message alone saves on the server.
		run("use", "click 135 120", "type a:b");
		// Only id 0 selects the save action; the position sent does not affect it.
		RentevioMod.PACKET_HANDLER.sendToServer(new TagFilterUpgradeGUIGui.ButtonPressedMessage(0, 0, 64, 0));
		assertTrue(run("hand").contains("tag {SavedTag=a:b}") && Minecraft.func_71410_x().field_71462_r == null);
	}

	@Test
	void filterUpgradeSwitchesWhitelistAndBlacklist() throws Exception {
		// The first use enables the whitelist (whitelist=true) and the second switches to the
		// blacklist (false), each use posting its own message.
		assertTrue(run("give rentevio:upgrade_filter", "use", "hand", "use", "hand").matches("message Whitelist enabled!\n.*\\(Whitelist\\)\" tag \\{whitelist=true}\n.*\n"
				+ "message Blacklist enabled!\n.*\\(Blacklist\\)\" tag \\{whitelist=false}\n.*\n"));
	}

	@Test
	void quarryScreenGaugesShowTheMachine() throws Exception {
		// The lava gauge is anchored at the bottom: with 10000 stored it is drawn at y 78 with
		// height 29, ending at 107, and with 0 stored it is drawn at 107 with height 0.
		assertTrue(run("machine 5 64 5 10000 16000", "open rentevio:rente_vio_rcp 5 64 5", "render").matches("(?s)(?!.*missing).*lava_still.png 276,78 16x29\n.*"
				+ "gray_fill.png 133,113 159x8\n.*gray_fill.png 248,49 6x29\n.*\"Quantum Quarry Plus\".*"));
		// Key 256 closes the screen at the end, which the null check below confirms.
		assertTrue(run("machine 6 64 6 0 0", "open rentevio:rente_vio_rcp 6 64 6", "render", "key 256").matches("(?s).*lava_still.png 276,107 16x0\n.*"
				+ "gray_fill.png 132,113 160x8\n.*gray_fill.png 248,49 6x58\n.*"));
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void orbChecksReadSlot18() throws Exception {
		// A machine at 8,64,8 holding an earth orb, which the orb checks are expected to find in
		// slot 18.
		run("machine 8 64 8 0 0 rentevio:earth_orb");
		Map<String, Object> at = new HashMap<>();
		at.put("x", 8);
		at.put("y", 64);
		at.put("z", 8);
		at.put("world", world("overworld"));
		// Only the overworld check passes for an earth orb, and the same check fails one block
		// over, at x 9.
		assertTrue(OverworldIfProcedure.executeProcedure(at) && !NetherIfProcedure.executeProcedure(at) && !EndIfProcedure.executeProcedure(at));
		at.put("x", 9);
		assertFalse(OverworldIfProcedure.executeProcedure(at));
		List<String> logged = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("test", null, null, true, null) {
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) RentevioMod.LOGGER).addAppender(appender);
		// With x missing, the procedure returns false and logs one error naming the key and the
		// procedure.
		at.remove("x");
		assertFalse(OverworldIfProcedure.executeProcedure(at));
		assertEquals("[Failed to load dependency x for procedure OverworldIf!]", logged.toString());
	}
}
