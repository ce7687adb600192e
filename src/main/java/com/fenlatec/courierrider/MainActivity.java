/*
 * Home container that holds three pages (task, distribution, personal centre) in a custom
 * ViewPager, chosen from a RadioGroup. A click on a radio button stores the index in currentItem
 * and jumps to that page without animation. The page-change callbacks are empty, so the pager
 * never updates the checked button. Hosted screens can hide or show the navigation bar through the
 * MainIF callback.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;

import com.fenlatec.courierrider.adapter.MainPagerAdapter;
import com.fenlatec.courierrider.fragment.BaseFragment;
import com.fenlatec.courierrider.fragment.DistributionFragment;
import com.fenlatec.courierrider.fragment.PersonalCenterFragment;
import com.fenlatec.courierrider.fragment.TaskFragment;
import com.fenlatec.courierrider.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 主页 容器
 * 
 */
public class MainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, MainIF {

	public static final String TAG = MainActivity.class.getSimpleName();

	/** 导航条 **/
	private RadioGroup mNaviRg;

	/** viewpager **/
	private MyViewPager mViewPager;

	/** fragment集合 **/
	private List<BaseFragment> fragmentList;

	/**
	 * Index of the page last picked through the navigation buttons.
	 */
	private int currentItem;

	private FragmentManager mFManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mNaviRg = (RadioGroup) findViewById(R.id.rg_main_navi);
		mViewPager = (MyViewPager) findViewById(R.id.vp_main);
		// A limit of 1 keeps one page on each side of the current page alive.
		mViewPager.setOffscreenPageLimit(1);

		// 3个主页
		fragmentList = new ArrayList<BaseFragment>();
		// The order of this list sets the page indices: 0 task, 1 distribution, 2 personal centre,
		// the same indices that onClick uses.
		fragmentList.add(new TaskFragment());
		fragmentList.add(new DistributionFragment());
		fragmentList.add(new PersonalCenterFragment());

		MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
		mViewPager.setAdapter(adapter);

		mViewPager.setOnPageChangeListener(this);

		// Checking the task button matches the pager's starting page, index 0.
		mNaviRg.check(R.id.rb_main_navi_task);// 默认"任务"为选中

		findViewById(R.id.rb_main_navi_distribution).setOnClickListener(this);
		findViewById(R.id.rb_main_navi_task).setOnClickListener(this);
		findViewById(R.id.rb_main_navi_personal_center).setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}

	@Override
	public void hideTableHost(boolean isHide) {
		if (isHide) {
			mNaviRg.setVisibility(View.GONE);
		} else {
			mNaviRg.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rb_main_navi_task:
			currentItem = 0;
			mViewPager.setCurrentItem(0, false);
			break;

		case R.id.rb_main_navi_distribution:
			currentItem = 1;
			mViewPager.setCurrentItem(1, false);
			break;

		case R.id.rb_main_navi_personal_center:
			currentItem = 2;
			mViewPager.setCurrentItem(2, false);
			break;

		default:
			break;
		}

	}

}
