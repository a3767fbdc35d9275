// Stand-in for the maker's engine library (com.pelvavik.engine): the launcher Activity and the host of the screens.
// Each screen runs in its own App activity: the intent's "screen" extra names its class (none:
// MainMenu), made through its (iScreenView, iHost) constructor. Opening a screen starts a new App
// activity, back finishes it. Local storage is one SharedPreferences file. Under the screen sit a
// one-pixel splitter and, unless the app is paid, the banner stand-in. A screen built in the other
// theme is built again when its activity comes back.
package com.pelvavik.engine;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvavik.engine.standins.AdBanner;
import com.pelvavik.traintracks.MainMenu;
import com.pelvavik.traintracks.Theme;

public class App extends Activity implements iHost {
	public static final String SCREEN = "screen";
	public static String GameID = "traintracks";
	public static boolean IsPaidApp = false;
	public static Theme theme;

	private SharedPreferences storage;
	private ScreenView view;
	private View splitter;
	private boolean isNightTheme;
	Screen screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppResources.context = getApplicationContext();
		storage = getSharedPreferences("localStorage", MODE_PRIVATE);
		if (theme == null) theme = new Theme(this);
		isNightTheme = theme.IS_NIGHT_THEME;

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		view = new ScreenView(this);
		root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		splitter = new View(this);
		root.addView(splitter, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		if (!IsPaidApp) root.addView(new AdBanner(this));
		setContentView(root);

		String name = getIntent().getStringExtra(SCREEN);
		try {
			screen = (Screen) Class.forName(name == null ? MainMenu.class.getName() : name)
					.getConstructor(iScreenView.class, iHost.class).newInstance(view, this);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		view.setScreen(screen);
		screen.onLoad();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isNightTheme != theme.IS_NIGHT_THEME) recreate();
		screen.onShow();
		view.invalidate();
	}

	@Override
	protected void onDestroy() {
		screen.onUnload();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		screen.onKeyDown(ControllerKey.Back);
	}

	@Override
	public int localStorage_getIntItem(String key) {
		return storage.getInt(key, 0);
	}

	@Override
	public void localStorage_setIntItem(String key, int value) {
		storage.edit().putInt(key, value).apply();
	}

	@Override
	public boolean localStorage_getBooleanItem(String key, boolean defaultValue) {
		return storage.getBoolean(key, defaultValue);
	}

	@Override
	public void localStorage_setBooleanItem(String key, boolean value) {
		storage.edit().putBoolean(key, value).apply();
	}

	@Override
	public String localStorage_getStringItem(String key) {
		return storage.getString(key, null);
	}

	@Override
	public void localStorage_setStringItem(String key, String value) {
		storage.edit().putString(key, value).apply();
	}

	@Override
	public void setBannerSplitterBackgroundColor(int color) {
		splitter.setBackgroundColor(color);
	}

	@Override
	public void setNonClientBackgroundColor(int color) {
		view.setNonClientColor(color);
	}

	@Override
	public void ReloadActivity() {
		recreate();
	}

	@Override
	public void OpenScreen(Class<?> screenClass) {
		startActivity(new Intent(this, App.class).putExtra(SCREEN, screenClass.getName()));
	}

	@Override
	public void CloseScreen() {
		finish();
	}

	@Override
	public void OpenStorePage(String packageName) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
