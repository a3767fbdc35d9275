// Stand-in for the maker's engine library (com.pelvavik.engine): small Android helpers.
package com.pelvavik.engine;

public class AndroidUtils {
	public static boolean IsNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
