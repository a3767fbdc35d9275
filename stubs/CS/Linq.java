// Stand-in for the maker's C#-style runtime (CS...): the Linq helpers the game calls.
package CS;

public class Linq {
	public static boolean Contains(int[] array, int value) {
		for (int item : array) {
			if (item == value) return true;
		}
		return false;
	}
}
