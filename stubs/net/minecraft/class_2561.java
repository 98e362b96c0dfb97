// Stand-in for Minecraft's Text: a literal or a translated key; formatting is not kept.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(LANGUAGE.getOrDefault(key, key));
	}

	public class_2561 method_27692(class_124 format) {
		return method_27695(format);
	}

	public class_2561 method_27695(class_124... formats) {
		return this;
	}

	public String getString() {
		return text;
	}
}
