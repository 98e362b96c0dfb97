/*
 * Drives the mod's villager-summoning item through host.Launch: load runs its entrypoints and
 * language once, then each test gets a player holding the item and a server world floored at y =
 * 63. The use helper sets the world tick before right-clicking, so each test steers the cooldown
 * through the ticks it picks. The checks read back entities, sounds, messages, damage and the
 * stack's custom data.
 */
package telnoro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.Launch;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

class VillagerGenesisTest {
	/**
	 * JUnit makes a new instance for each test, so these start fresh every time, while the
	 * registry and language filled by load persist.
	 */
	final class_1657 player = Launch.player();
	final class_1799 stack = player.stack;
	final class_3218 server = Launch.floor(new class_3218());

	@BeforeAll
	static void load() throws Exception {
		Launch.load();
	}

	class_1269 use(class_1937 world, long time) {
		world.time = time;
		return stack.method_7909().method_7836(world, player, class_1268.field_5808);
	}

	@Test
	void loadingRegistersTheGlintingItemInItsTab() {
		assertEquals(64, stack.method_7936());
		assertEquals(List.of(stack.method_7909()), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).build());
		assertTrue(stack.method_7909().method_7886(stack));
	}

	@Test
	void rightClickSummonsAVillagerOnTopOfTheBlockLookedAt() {
		assertEquals(class_1269.field_5812, use(server, 1000));
		// The eyes at y 65.62, looking along (0, -0.6, 0.8), reach y 64 after 2.7 units at z 2.66,
		// so floor block (0, 63, 2) is hit and the villager stands at its top centre.
		assertEquals("[(0.5, 64.0, 2.5)]", server.entities.stream().map(villager -> villager.pos).toList().toString());
		assertEquals(1000, stack.method_58694(class_9334.field_49628).method_57461().method_10537("LastUse").get());
		assertEquals(1, stack.method_7919());
		assertEquals(List.of(class_3417.field_15175), server.sounds);
		assertEquals(List.of("A villager has been summoned!"), player.messages);
	}

	@Test
	void tooltipShowsDetailsWithShiftAndLastUseWhenAdvanced() {
		List<String> basic = List.of("Brings a new villager into the world", "\"And there were villagers.\"", "Hold Shift for details");
		assertEquals(basic, Launch.tooltip(stack, false, false));
		assertEquals(List.of(basic.get(0), basic.get(1), "Cooldown: 3 seconds", "Durability: 64 uses", "Right-click to summon a villager where you look"),
			Launch.tooltip(stack, true, false));
		use(server, 1000);
		assertEquals(List.of(basic.get(0), basic.get(1), basic.get(2), "Last used: 1000 ticks ago", "Durability: 63/64"), Launch.tooltip(stack, false, true));
	}

	@Test
	void cooldownBlocksUseForThreeSeconds() {
		use(server, 1000);
		// Thirty ticks into the 60-tick (3 s) cooldown the server passes silently, while the
		// client at the same tick reports the 30 remaining ticks as 1.5 s.
		assertEquals(class_1269.field_5811, use(server, 1030));
		assertEquals(1, player.messages.size());
		assertEquals(class_1269.field_5811, use(Launch.floor(new class_1937(true)), 1030));
		assertEquals("Villager Genesis on cooldown: 1.5s remaining", player.messages.get(1));
		assertEquals(1, server.entities.size());
		// Use is allowed again exactly 60 ticks after the last one.
		assertEquals(class_1269.field_5812, use(server, 1060));
		assertEquals(2, server.entities.size());
	}

	@Test
	void lookingAtTheSkyFindsGroundTwoToSixBlocksAway() {
		player.look = new class_243(0, 1, 0);
		// Looking up hits nothing, and the rows at y = 64 on odd x from -15 to -1 leave standing
		// room on the floor only at even x, or on top of a row.
		player.x = -9.5;
		for (int x = -15; x < 0; x += 2) {
			for (int z = -16; z <= 16; z++) {
				server.blocks.put(new class_2338(x, 64, z), class_2680.SOLID);
			}
		}
		use(server, 1000);
		class_243 pos = server.entities.get(0).pos;
		class_2338 feet = class_2338.method_49638(pos);
		double distance = Math.hypot(pos.field_1352 + 9.5, pos.field_1350 - 0.5);
		assertTrue(distance >= 2 && distance <= 6 && server.method_8320(feet).method_26215() && server.method_8320(feet.method_10074()).method_51367(), pos.toString());
	}

	@Test
	void nowhereToStandPassesAndSaysSo() {
		class_3218 empty = new class_3218();
		// With no floor the server passes without a message, and the client sends the only notice.
		assertEquals(class_1269.field_5811, use(empty, 1000));
		assertTrue(empty.entities.isEmpty() && player.messages.isEmpty());
		assertEquals(class_1269.field_5811, use(new class_1937(true), 1000));
		assertEquals(List.of("No suitable spawn location found!"), player.messages);
	}

	@Test
	void clientSpawnsAndStampsNothing() {
		class_1937 client = Launch.floor(new class_1937(true));
		assertEquals(class_1269.field_5812, use(client, 1000));
		assertTrue(client.sounds.isEmpty() && player.messages.isEmpty());
		assertNull(stack.method_58694(class_9334.field_49628));
	}

	@Test
	void creativeStackTakesNoDamage() {
		player.method_31549().field_7477 = true;
		assertEquals(class_1269.field_5812, use(server, 1000));
		assertEquals(0, stack.method_7919());
	}
}
