// Stand-in for Minecraft's ServerWorld: keeps the entities spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<class_1646> entities = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public class_1266 method_8404(class_2338 pos) {
		return new class_1266();
	}

	/**
	 * Always accepts the entity, unlike Minecraft, which can refuse it.
	 */
	public boolean method_8649(class_1646 entity) {
		return entities.add(entity);
	}
}
