/*
 * Shows the register layout, sets up the inherited title bar, and titles it with the register
 * string.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;

public class Register_Activity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initTitle();
		titleTv.setText(getResources().getString(R.string.register));
	}
}
