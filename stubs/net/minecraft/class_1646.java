// Stand-in for Minecraft's VillagerEntity: its position.
package net.minecraft;

public class class_1646 {
	public class_243 pos;

	public class_1646(class_1299<class_1646> type, class_1937 world) {
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	/**
	 * Does nothing, unlike Minecraft's mob initialization.
	 */
	public void method_5943(class_3218 world, class_1266 difficulty, class_3730 reason, Object data) {
	}
}
