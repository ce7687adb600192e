/*
 * Base for the app's fragments: it keeps the host as MainActivity and gives subclasses a shared
 * title-bar setup.
 */
package com.fenlatec.courierrider.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatec.courierrider.MainActivity;
import com.fenlatec.courierrider.R;

public abstract class BaseFragment extends Fragment {

	protected MainActivity mainActivity;

	public ImageView iv_public_title_left;

	public TextView tv_title;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host is any activity other than MainActivity.
		mainActivity = (MainActivity) activity;

	}

	/**
	 * The layout must contain all three title ids; subclasses call this first and then set
	 * tv_title.
	 */
	public void initView(View v) {
		tv_title = (TextView) v.findViewById(R.id.tv_public_title_center);
		iv_public_title_left = (ImageView) v
				.findViewById(R.id.iv_public_title_left);
		iv_public_title_left.setVisibility(View.GONE);
		v.findViewById(R.id.tv_public_title_left).setVisibility(View.GONE);
	}
}
