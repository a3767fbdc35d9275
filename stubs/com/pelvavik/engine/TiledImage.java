// Stand-in for the maker's engine library (com.pelvavik.engine): an image repeated over its box, each tile of the given size (or the image's own).
package com.pelvavik.engine;

public class TiledImage extends Component {
	private final Bitmap bitmap;
	private final float tileWidth, tileHeight;

	public TiledImage(Images image) {
		bitmap = AppResources.getImage(image);
		tileWidth = bitmap.bitmap.getWidth();
		tileHeight = bitmap.bitmap.getHeight();
	}

	public TiledImage(Images image, int tileWidth, int tileHeight) {
		bitmap = AppResources.getImage(image);
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
	}

	@Override
	public void Draw(iCanvas g, boolean isLandscape) {
		((AndroidCanvas) g).drawTiled(bitmap, getComputedWidth(isLandscape), getComputedHeight(isLandscape), tileWidth, tileHeight);
	}
}
