// Stand-in for Minecraft's PlayerEntity: position, look, stack in hand, messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public final List<String> messages = new ArrayList<>();
	public final class_1656 abilities = new class_1656();
	public double x, y, z;
	public class_243 look;
	public final class_1799 stack;

	public class_1657(double x, double y, double z, class_243 look, class_1799 stack) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.look = look;
		this.stack = stack;
	}

	/**
	 * Gives the one stack for either hand, unlike Minecraft, which keeps main and off hand apart.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message.getString());
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public class_1304 method_32326(class_1799 stack) {
		return class_1304.field_6173;
	}

	public class_243 method_33571() {
		return new class_243(x, y + 1.62, z);
	}

	public class_243 method_5828(float tickDelta) {
		return look;
	}
}
