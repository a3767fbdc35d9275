// Stand-in for the maker's engine library (com.pelvavik.engine): what a screen asks of the app that hosts it (App): local storage, the window's colours and
// navigation between screens.
package com.pelvavik.engine;

public interface iHost {
	int localStorage_getIntItem(String key);

	void localStorage_setIntItem(String key, int value);

	boolean localStorage_getBooleanItem(String key, boolean defaultValue);

	void localStorage_setBooleanItem(String key, boolean value);

	String localStorage_getStringItem(String key);

	void localStorage_setStringItem(String key, String value);

	void setBannerSplitterBackgroundColor(int color);

	void setNonClientBackgroundColor(int color);

	void ReloadActivity();

	void OpenScreen(Class<?> screen);

	void CloseScreen();

	void OpenStorePage(String packageName);
}
