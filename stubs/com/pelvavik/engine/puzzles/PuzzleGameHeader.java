// Stand-in for the maker's puzzle library (com.pelvavik.engine.puzzles): the header bar: back on the left, the title, then undo, hint and menu on
// the right (each may be null). Back tells the screen of the back key; undo and menu start hidden.
package com.pelvavik.engine.puzzles;

import com.pelvavik.engine.Component;
import com.pelvavik.engine.ControllerKey;
import com.pelvavik.engine.Label;
import com.pelvavik.engine.TiledImage;

public class PuzzleGameHeader extends Component {
	protected Label headerText;
	protected final PuzzleGameHeaderButton backButton, undoButton, menuButton;
	protected final PuzzleGameHeaderHintButton hintButton;

	/** The flag and the two ints after the buttons are not used by this stand-in. */
	public PuzzleGameHeader(int buttonSize, int margin, int spacing, TiledImage background, Label title,
			PuzzleGameHeaderButton back, PuzzleGameHeaderButton undo, PuzzleGameHeaderHintButton hint, PuzzleGameHeaderButton menu,
			boolean unusedFlag, int unusedX, int unusedY) {
		headerText = title;
		backButton = back;
		undoButton = undo;
		hintButton = hint;
		menuButton = menu;
		setLeft(0);
		setTop(0);
		setRight(0);
		setHeight(buttonSize + 2 * margin);
		AddChild(background);
		title.setLeft(margin + buttonSize + spacing);
		title.setRight(margin + 3 * (buttonSize + spacing));
		AddChild(title);
		back.setOnClick(() -> getScreen().onKeyDown(ControllerKey.Back));
		PuzzleGameHeaderButton[] buttons = { back, undo, hint, menu };
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] == null) continue;
			if (i == 0) buttons[i].setLeft(margin);
			else buttons[i].setRight(margin + (3 - i) * (buttonSize + spacing));
			buttons[i].setTop(margin);
			buttons[i].setWidth(buttonSize);
			buttons[i].setHeight(buttonSize);
			buttons[i].setVisibility(buttons[i] == back || buttons[i] == hint);
			AddChild(buttons[i]);
		}
	}

	public void hideUndo() {
		undoButton.setVisibility(false);
	}

	public void showUndo() {
		undoButton.setVisibility(true);
	}

	public void showMenu() {
		menuButton.setVisibility(true);
	}
}
