// Stand-in for the maker's engine library (com.pelvavik.engine): the root of one screen. App makes it through its (iScreenView, iHost)
// constructor and tells it when it loads, shows, changes size, gets a key and goes away.
package com.pelvavik.engine;

public class Screen extends Component {
	public iHost host;
	protected final iScreenView view;

	public Screen(iScreenView view, iHost host) {
		this.view = view;
		this.host = host;
	}

	/** The usual menu screen: background, content under the 60-unit header, the header's shadow and the header. */
	protected void AddLayers(Component background, Component content, Component shadow, Component header) {
		AddChild(background);
		content.setLeft(0);
		content.setTop(60);
		content.setRight(0);
		content.setBottom(0);
		AddChild(content);
		shadow.setLeft(0);
		shadow.setTop(55);
		shadow.setRight(0);
		shadow.setHeight(13);
		AddChild(shadow);
		AddChild(header);
	}

	public void onLoad() {
	}

	/** Each time the screen comes to the front. */
	public void onShow() {
	}

	public void onUnload() {
	}

	public void onKeyDown(ControllerKey key) {
		if (key == ControllerKey.Back) host.CloseScreen();
	}

	public void onSizeChanged(int clientWidth, int clientHeight) {
	}

	@Override
	public void invalidate() {
		view.invalidate();
	}
}
