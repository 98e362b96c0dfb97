// Stand-in for Minecraft's BlockState: air or solid.
package net.minecraft;

public enum class_2680 {
	AIR, SOLID;

	public boolean method_51367() {
		return this == SOLID;
	}

	public boolean method_26215() {
		return this == AIR;
	}
}
