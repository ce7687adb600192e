/*
 * Stand-in for the outside library com.ab (not served by any registry): only what the app calls.
 * The library's activity wraps the content under its own title bar; here the title bar is a plain
 * view that the app only hides (it draws its own, layout public_title).
 */
package com.ab.activity;

import android.app.Activity;
import android.view.View;

public class AbActivity extends Activity {
	private View titleBar;

	public View getTitleBar() {
		if (titleBar == null) {
			titleBar = new View(this);
		}
		return titleBar;
	}
}
