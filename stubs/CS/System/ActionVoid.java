// Stand-in for the maker's C#-style runtime: an action with no argument and no result.
package CS.System;

public interface ActionVoid {
	void Invoke();
}
