// Stand-in for the maker's C#-style runtime: C#'s List<T> over java.util.ArrayList.
package CS.System.Collections.Generic;

import java.util.ArrayList;

public class List<T> extends ArrayList<T> {
	public void Add(T item) {
		add(item);
	}

	public void RemoveAt(int index) {
		remove(index);
	}

	@SuppressWarnings("unchecked")
	public T[] ToArray(Class<T> type) {
		return toArray((T[]) java.lang.reflect.Array.newInstance(type, size()));
	}
}
