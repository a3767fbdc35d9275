// Stand-in for the maker's engine library (com.pelvavik.engine): the keys a screen is told of.
package com.pelvavik.engine;

public enum ControllerKey {
	Back
}
