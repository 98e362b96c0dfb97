// Stand-in for Minecraft's ItemStack: item, components and damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	private final class_1792 item;
	private int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) {
		return (T) components.get(type);
	}

	public <T> void method_57379(class_9331<T> type, T value) {
		components.put(type, value);
	}

	/**
	 * Adds the amount with no cap and no breaking at max damage, unlike Minecraft.
	 */
	public void method_60986(int amount, class_1792 item, class_1657 user, class_1304 slot) {
		damage += amount;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7919() {
		return damage;
	}

	public int method_7936() {
		return item.maxDamage;
	}
}
