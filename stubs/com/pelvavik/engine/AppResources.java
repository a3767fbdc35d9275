// Stand-in for the maker's engine library (com.pelvavik.engine): fonts, images and texts from the app's Android resources.
package com.pelvavik.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import java.util.EnumMap;

public class AppResources {
	/** Set by App when it starts. */
	public static Context context;
	private static final EnumMap<Images, Bitmap> images = new EnumMap<>(Images.class);

	/** A new font each call, so that callers can size and colour their own. */
	public static iFont getFont(Fonts font) {
		return new AndroidFont(font == Fonts.russo ? Typeface.DEFAULT_BOLD : Typeface.SANS_SERIF);
	}

	public static Bitmap getImage(Images image) {
		return images.computeIfAbsent(image, i -> {
			Resources res = context.getResources();
			return new Bitmap(BitmapFactory.decodeResource(res, res.getIdentifier(i.name(), "drawable", context.getPackageName())));
		});
	}

	public static String getString(StringsBase text) {
		return context.getString(text.id);
	}
}
