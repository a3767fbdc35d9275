// Stand-in for the maker's engine library (com.pelvavik.engine): a text, named by its Android string resource id.
package com.pelvavik.engine;

public class StringsBase {
	public final int id;

	public StringsBase(int id) {
		this.id = id;
	}
}
