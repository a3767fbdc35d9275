// Stand-in for the maker's engine library (com.pelvavik.engine): an image stretched over its box.
package com.pelvavik.engine;

public class Image extends Component {
	private final Bitmap bitmap;

	public Image(Images image) {
		bitmap = AppResources.getImage(image);
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		g.drawBitmap(bitmap, 0, 0, getComputedWidth(isLandscape), getComputedHeight(isLandscape));
	}
}
