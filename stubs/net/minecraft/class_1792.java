// Stand-in for Minecraft's Item: keeps its max damage.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	final int maxDamage;

	public class_1792(class_1793 settings) {
		maxDamage = settings.maxDamage;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public static class class_1793 {
		int maxDamage;

		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		/**
		 * Max count is ignored here; Minecraft stores it as the stack size.
		 */
		public class_1793 method_7889(int maxCount) {
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}

	public static class class_9635 {
	}
}
