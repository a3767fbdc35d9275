// Stand-in for the maker's C#-style runtime: C#'s StringBuilder.
package CS.System.Text;

public class StringBuilder {
	private final java.lang.StringBuilder builder = new java.lang.StringBuilder();

	public StringBuilder Append(char c) {
		builder.append(c);
		return this;
	}

	public String ToString() {
		return builder.toString();
	}
}
