// Stand-in for the maker's engine library (com.pelvavik.engine): C#-style formatting, where {0}, {1}, ... stand for the arguments.
package com.pelvavik.engine;

public class MessageFormat {
	public static String Format(String pattern, Object... args) {
		for (int i = 0; i < args.length; i++) {
			pattern = pattern.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return pattern;
	}
}
