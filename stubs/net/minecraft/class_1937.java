// Stand-in for Minecraft's World: blocks by position, else air; tick time; sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_3417> sounds = new ArrayList<>();
	public long time;

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public long method_8510() {
		return time;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2680.AIR);
	}

	/** The first block on the segment that is not air, else a miss. */
	public class_3965 method_17742(class_3959 context) {
		class_243 step = context.end().method_1019(context.start().method_1021(-1)).method_1021(0.001);
		for (int i = 0; i <= 1000; i++) {
			class_2338 pos = class_2338.method_49638(context.start().method_1019(step.method_1021(i)));
			if (!method_8320(pos).method_26215()) {
				return new class_3965(class_239.class_240.field_1332, pos);
			}
		}
		return new class_3965(class_239.class_240.field_1333, class_2338.method_49638(context.end()));
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}
}
