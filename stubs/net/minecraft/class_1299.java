// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T> {
	public static final class_1299<class_1646> field_6077 = new class_1299<>();
}
