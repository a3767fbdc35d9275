// Stand-in for the maker's C#-style runtime: C#'s System.Random (Next's bound is exclusive).
package CS.System;

public class Random {
	private final java.util.Random random = new java.util.Random();

	public int Next(int max) {
		return random.nextInt(max);
	}
}
