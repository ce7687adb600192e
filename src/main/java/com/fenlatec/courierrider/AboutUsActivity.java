/*
 * Shows the about-us layout, sets up the inherited title bar, then writes the about-us string into
 * its title.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;

public class AboutUsActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		initTitle();
		titleTv.setText(getResources().getString(R.string.about_us));
	}
}
