/*
 * Shows the feedback layout, sets up the inherited title bar, and titles it with the feedback
 * string.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;

public class FeedbackActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initTitle();
		titleTv.setText(getResources().getString(R.string.suggession_back));
	}
}
