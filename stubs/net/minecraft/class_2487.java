// Stand-in for Minecraft's NbtCompound: longs by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	private final Map<String, Long> values = new HashMap<>();

	public Optional<Long> method_10537(String key) {
		return Optional.ofNullable(values.get(key));
	}

	public void method_10544(String key, long value) {
		values.put(key, value);
	}

	/**
	 * Package-private here, while the game's compound exposes copy publicly.
	 */
	class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
