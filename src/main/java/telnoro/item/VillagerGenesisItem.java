/*
 * Spawns a villager near where the player looks when the item is used, gated by a cooldown stored
 * in the stack's custom data. method_7836 reads the last-use tick via getLastUseTime, asks
 * findSpawnPosition for a spot, and on the server spawns the villager, records the tick with
 * setLastUseTime and damages the stack. The tooltip method reads the same stored tick and the
 * stack's damage.
 */
package telnoro.item;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class VillagerGenesisItem extends class_1792 {
	
	/**
	 * Custom-data key holding the world tick of the last successful summon, read by the cooldown
	 * check and the advanced tooltip.
	 */
	private static final String LAST_USE_KEY = "LastUse";
	/**
	 * The cooldown is measured in world ticks. method_7836 converts at 20 per second, so 60 ticks is
	 * 3.0 s.
	 */
	private static final long COOLDOWN_TICKS = 60; // 3 seconds = 60 ticks
	
	public VillagerGenesisItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		
		// Check cooldown
		long currentTime = world.method_8510();
		long lastUse = getLastUseTime(stack);
		
		// Example: at tick 1000 with 970 stored, 30 ticks have passed, so the use is blocked with
		// 1.5s remaining; a never-used stack reads 0 and passes from tick 60.
		if (currentTime - lastUse < COOLDOWN_TICKS) {
			// The cooldown message is shown only on the client; the server returns the same result
			// without a message.
			if (world.field_9236) {
				long remainingTicks = COOLDOWN_TICKS - (currentTime - lastUse);
				double remainingSeconds = remainingTicks / 20.0; // Convert ticks to seconds
				user.method_7353(
					class_2561.method_43470(
						String.format("Villager Genesis on cooldown: %.1fs remaining", remainingSeconds)
					).method_27692(class_124.field_1054), 
					true
				);
			}
			return class_1269.field_5811;
		}
		
		// Computed on both sides; a null result ends the use with the same result as the cooldown
		// case, before anything spawns.
		class_243 spawnPos = findSpawnPosition(world, user);
		
		if (spawnPos == null) {
			if (world.field_9236) {
				user.method_7353(
					class_2561.method_43470("No suitable spawn location found!").method_27692(class_124.field_1061), 
					true
				);
			}
			return class_1269.field_5811;
		}
		
		// Only the server world creates the entity; the client skips this block and returns the
		// success result without spawning.
		if (!world.field_9236 && world instanceof class_3218 serverWorld) {
			class_1646 villager = new class_1646(class_1299.field_6077, serverWorld);
			villager.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
			// Initializes the villager with the local difficulty at its spawn block before it is
			// added to the world.
			villager.method_5943(serverWorld, serverWorld.method_8404(class_2338.method_49638(spawnPos)), class_3730.field_16461, null);
			serverWorld.method_8649(villager);
			
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
				class_3417.field_15175, class_3419.field_15248, 1.0F, 1.0F);
			
			// Set last use time
			setLastUseTime(stack, currentTime);
			
			// Damage the item
			if (!user.method_31549().field_7477) {
				// One point of damage per summon unless the player's ability flag is set; the
				// registered durability of 64 allows 64 summons.
				stack.method_60986(1, stack.method_7909(), user, user.method_32326(stack));
			}
			
			user.method_7353(
				class_2561.method_43470("A villager has been summoned!").method_27692(class_124.field_1060), 
				true
			);
		}
		
		return class_1269.field_5812;
	}
	
	/**
	 * Returns 0 when the stack has no custom data or the key is missing, which the cooldown check
	 * treats as never used.
	 */
	private long getLastUseTime(class_1799 stack) {
		class_9279 customData = stack.method_58694(class_9334.field_49628);
		if (customData != null) {
			class_2487 nbt = customData.method_57461();
			return nbt.method_10537(LAST_USE_KEY).orElse(0L);
		}
		return 0L;
	}
	
	/**
	 * Starts from the existing custom data when present so other keys are kept, writes the tick,
	 * and sets the component back on the stack.
	 */
	private void setLastUseTime(class_1799 stack, long time) {
		class_9279 customData = stack.method_58694(class_9334.field_49628);
		class_2487 nbt = customData != null ? customData.method_57461() : new class_2487();
		nbt.method_10544(LAST_USE_KEY, time);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}
	
	/**
	 * Tries the point the player's 8-block look ray reaches, then random nearby spots, returning
	 * the first with solid ground beneath and two empty blocks, or null.
	 */
	private class_243 findSpawnPosition(class_1937 world, class_1657 player) {
		class_243 startPos = player.method_33571();
		class_243 endPos = startPos.method_1019(player.method_5828(1.0F).method_1021(8.0D));
		class_3965 hitResult = world.method_17742(new class_3959(startPos, endPos, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
		
		class_243 targetPos;
		if (hitResult.method_17783() == class_239.class_240.field_1332) {
			class_2338 blockPos = hitResult.method_17777();
			// Centers on the hit block and lifts by one, so a hit on block (10, 63, -4) yields
			// (10.5, 64, -3.5).
			targetPos = new class_243(blockPos.method_10263() + 0.5, blockPos.method_10264() + 1, blockPos.method_10260() + 0.5);
		} else {
			targetPos = endPos;
		}
		
		class_2338 spawnBlockPos = class_2338.method_49638(targetPos);
		class_2338 groundPos = spawnBlockPos.method_10074();
		// Requires a solid block below and two stacked empty blocks at the spawn point and the one
		// above it.
		if (world.method_8320(groundPos).method_51367() 
			&& world.method_8320(spawnBlockPos).method_26215() 
			&& world.method_8320(spawnBlockPos.method_10084()).method_26215()) {
			return targetPos;
		}
		
		// Ten random tries, each 2 to 6 blocks from the player in a random direction.
		for (int attempt = 0; attempt < 10; attempt++) {
			double angle = Math.random() * 2 * Math.PI;
			double distance = 2 + Math.random() * 4;
			double x = player.method_23317() + Math.cos(angle) * distance;
			double z = player.method_23321() + Math.sin(angle) * distance;
			
			// Scans from three above the player's truncated height down to nine below, so a player
			// at y 64 tests 67 down to 55.
			for (int y = (int)player.method_23318() + 3; y > (int)player.method_23318() - 10; y--) {
				class_2338 testGroundPos = class_2338.method_49638(new class_243(x, y - 1, z));
				class_2338 testSpawnPos = class_2338.method_49638(new class_243(x, y, z));
				
				if (world.method_8320(testGroundPos).method_51367()
					&& world.method_8320(testSpawnPos).method_26215()
					&& world.method_8320(testSpawnPos.method_10084()).method_26215()) {
					return new class_243(x, y, z);
				}
			}
		}
		
		return null;
	}
	
	public boolean method_7886(class_1799 stack) {
		return true;
	}
	
	/**
	 * Description and quote always, then the details or a shift hint, then, for advanced tooltips,
	 * the stored tick and durability.
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, 
		Consumer<class_2561> textConsumer, class_1836 type) {
		
		// Always show the description and the quote
		textConsumer.accept(
			class_2561.method_43471("item.villager-genesis-vujne6am.telnoro.tooltip")
				.method_27692(class_124.field_1065)
		);
		textConsumer.accept(
			class_2561.method_43471("item.villager-genesis-vujne6am.telnoro.tooltip.quote")
				.method_27695(class_124.field_1056, class_124.field_1080)
		);
		
		// Only show the details while shift is held
		boolean hasShiftDown = false;
		// Screen is resolved at runtime by its intermediary name, the name the game runs under.
		// Any exception, such as the class or method not being found, leaves the details hidden.
		try {
			Class<?> screenClass = Class.forName("net.minecraft.class_437");
			Method hasShiftMethod = screenClass.getMethod("method_25442");
			hasShiftDown = (boolean) hasShiftMethod.invoke(null);
		} catch (Exception e) {
			// If we can't detect shift, just don't show the details
			hasShiftDown = false;
		}
		
		if (hasShiftDown) {
			textConsumer.accept(
				class_2561.method_43471("item.villager-genesis-vujne6am.telnoro.tooltip.cooldown")
					.method_27692(class_124.field_1054)
			);
			textConsumer.accept(
				class_2561.method_43471("item.villager-genesis-vujne6am.telnoro.tooltip.durability")
					.method_27692(class_124.field_1075)
			);
			textConsumer.accept(
				class_2561.method_43471("item.villager-genesis-vujne6am.telnoro.tooltip.usage")
					.method_27692(class_124.field_1060)
			);
		} else {
			textConsumer.accept(
				class_2561.method_43471("tooltip.villager-genesis-vujne6am.hold_shift")
					.method_27695(class_124.field_1054, class_124.field_1056)
			);
		}
		
		// Show last use time if advanced tooltips are enabled (F3+H)
		if (type.method_8035()) {
			long lastUse = getLastUseTime(stack);
			// Hidden for a stack that has never stored a time; the number printed is the stored
			// world tick itself.
			if (lastUse > 0) {
				textConsumer.accept(
					class_2561.method_43470("Last used: " + lastUse + " ticks ago")
						.method_27692(class_124.field_1063)
				);
			}
			
			// Show durability
			int damage = stack.method_7919();
			int maxDamage = stack.method_7936();
			// Guarded so items without durability show nothing; at 10 damage of 64 the line reads
			// Durability: 54/64.
			if (maxDamage > 0) {
				textConsumer.accept(
					class_2561.method_43470("Durability: " + (maxDamage - damage) + "/" + maxDamage)
						.method_27692(class_124.field_1064)
				);
			}
		}
	}
}
