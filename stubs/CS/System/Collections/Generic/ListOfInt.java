// Stand-in for the maker's C#-style runtime: C#'s List<int>; Remove takes a value, as in C#.
package CS.System.Collections.Generic;

import java.util.ArrayList;

public class ListOfInt extends ArrayList<Integer> {
	public void Add(int value) {
		add(value);
	}

	public void Remove(int value) {
		remove(Integer.valueOf(value));
	}
}
