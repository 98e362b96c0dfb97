package telnoro;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telnoro.item.VillagerGenesisItem;

public class VillagerGenesis implements ModInitializer {
	public static final String MOD_ID = "villager-genesis-vujne6am";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Stays null until onInitialize runs; the item group listener below reads it only when the
	 * group's entries are built.
	 */
	public static class_1792 VILLAGER_GENESIS_ITEM;

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Initializing Villager Genesis Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "telnoro");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		
		// The factory applies method_7889(1) again to the settings it receives, so any stack
		// setting chosen here is overridden by the factory.
		VILLAGER_GENESIS_ITEM = registerItem(
			itemKey,
			settings -> new VillagerGenesisItem(settings.method_7889(1)),
				new class_1792.class_1793()
					.method_63686(itemKey)
					.method_7889(1)
					.method_7895(64)  // Durability for 64 uses
		);

		// Add item to its creative item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
			.register(entries -> entries.method_45421(VILLAGER_GENESIS_ITEM));
	}

	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings) {
		// The key goes onto the settings before the factory builds the item, and the item is then
		// registered under that same key.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
