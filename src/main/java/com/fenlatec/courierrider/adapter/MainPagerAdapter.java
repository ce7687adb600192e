/*
 * Feeds a ViewPager from a fixed list of fragments. A page's position indexes the list directly
 * and the page count is the list's size, so list order is page order.
 */
package com.fenlatec.courierrider.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenlatec.courierrider.fragment.BaseFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

	private List<BaseFragment> fragmentList;

	public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
		super(fm);
		this.fragmentList = fragmentList;
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}
}
