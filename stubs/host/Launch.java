// Stand-in for the game and its loader: loads the mod from its fabric.mod.json and plays what the game would do.
package host;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Launch {
	/** Runs the entrypoints that fabric.mod.json names, then loads the mod's en_us.json. */
	public static void load() throws Exception {
		JsonObject mod = json("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints run here in the same process as the main ones, whereas Fabric Loader
		// runs them only on a physical client.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		// Only en_us is loaded, whereas the game loads the selected language over it.
		json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
			.forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
	}

	private static JsonObject json(String path) {
		return JsonParser.parseReader(new InputStreamReader(Launch.class.getResourceAsStream("/" + path))).getAsJsonObject();
	}

	/** A stone floor at y = 63 from -16 to 16 in x and z. */
	public static <W extends class_1937> W floor(W world) {
		for (int x = -16; x <= 16; x++) {
			for (int z = -16; z <= 16; z++) {
				world.blocks.put(new class_2338(x, 63, z), class_2680.SOLID);
			}
		}
		return world;
	}

	/** A survival player at the origin holding the registered item, looking at the floor 2 blocks ahead. */
	public static class_1657 player() {
		class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("villager-genesis-vujne6am", "telnoro"));
		return new class_1657(0.5, 64, 0.5, new class_243(0, -0.6, 0.8), new class_1799(item));
	}

	public static List<String> tooltip(class_1799 stack, boolean shift, boolean advanced) {
		List<String> lines = new ArrayList<>();
		// Shift is a static flag set directly, not read from the keyboard.
		class_437.shiftDown = shift;
		stack.method_7909().method_67187(stack, null, null, line -> lines.add(line.getString()), new class_1836(advanced));
		return lines;
	}

	public static void main(String[] args) throws Exception {
		load();
		class_1657 player = player();
		class_1799 stack = player.stack;
		class_1792 item = stack.method_7909();
		System.out.println("Creative tab: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).build().stream().map(entry -> entry.getClass().getSimpleName()).toList());
		class_1937 client = floor(new class_1937(true));
		class_3218 server = floor(new class_3218());
		for (long time : new long[] {1000, 1030}) {
			server.time = client.time = time;
			System.out.println("Right-click at tick " + time + " (field_5812 success, field_5811 pass): client " + item.method_7836(client, player, class_1268.field_5808) + ", server " + item.method_7836(server, player, class_1268.field_5808));
			System.out.println("  " + player.messages + ", villagers " + server.entities.stream().map(villager -> villager.pos).toList() + ", sounds " + server.sounds
				+ ", damage " + stack.method_7919() + ", LastUse " + stack.method_58694(class_9334.field_49628).method_57461().method_10537("LastUse").get());
			player.messages.clear();
		}
		System.out.println("Tooltip: " + tooltip(stack, false, false) + "\nWith Shift: " + tooltip(stack, true, false) + "\nAdvanced: " + tooltip(stack, false, true));
		System.out.println("Glint: " + item.method_7886(stack));
	}
}
