// Stand-in for the maker's C#-style runtime: C#'s three-item tuple.
package CS.System;

public class Tuple3<T1, T2, T3> {
	public T1 Item1;
	public T2 Item2;
	public T3 Item3;

	public Tuple3(T1 item1, T2 item2, T3 item3) {
		Item1 = item1;
		Item2 = item2;
		Item3 = item3;
	}
}
