/*
 * Checks the history tab, the order detail, the personal center and the statistics screens against
 * the server's seed data. Each test saves a rider into loginfo, opens the screen, and waits until
 * every request's loading dialog has closed before reading any views. Row indexes skip the list
 * header, so list positions passed to clicks are one higher.
 */
package com.fenlatec.courierrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatec.courierrider.fragment.DistributionFragment;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.utils.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class HistoryPersonalTest extends AppTestCase {

	/**
	 * The history list is on pager page 1, reached by tapping its navigation button.
	 */
	private ListView history(MainActivity m) {
		m.findViewById(R.id.rb_main_navi_distribution).performClick();
		return (ListView) m.findViewById(R.id.listview);
	}

	private Distribution_OrderDetail_Activity detail(MainActivity m, ListView list, int i) throws Exception {
		// Position i + 1 accounts for the header; the click should start the detail screen.
		list.performItemClick(row(list, i), i + 1, 0);
		// getNextStartedActivity returns the intent recorded by the click, which is then used to
		// build the detail screen for real.
		Intent intent = shadowOf(m).getNextStartedActivity();
		Distribution_OrderDetail_Activity d = Robolectric.buildActivity(Distribution_OrderDetail_Activity.class, intent).setup().get();
		awaitAnswers();
		return d;
	}

	@Test
	public void historyListsFinishedOrdersNewestFirst() throws Exception {
		loggedIn("2", "2", "13800000002");
		ListView list = history(main());
		// The first page holds 10 rows; one load-more adds the remaining 3.
		assertEquals(10, rows(list));
		View first = row(list, 0);
		assertEquals("DX2010", text(first, R.id.orderNo));
		// Only the year and month are checked, so the local time zone cannot change the result.
		assertTrue(text(first, R.id.time).startsWith("完成时间:2024-12-"));
		assertEquals("取件", text(first, R.id.deal_state));
		assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.green),
				((TextView) first.findViewById(R.id.deal_state)).getCurrentTextColor());
		loadMore(list);
		assertEquals(13, rows(list));
		// Row 11 comes from the second page and is the other kind of order, drawn in orange on its
		// left bar.
		assertEquals("发件", text(row(list, 11), R.id.deal_state));
		assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.orange),
				((ColorDrawable) row(list, 11).findViewById(R.id.tv_leftcolor).getBackground()).getColor());
	}

	@Test
	public void loadMorePastTheEndKeepsListAndPageNumber() throws Exception {
		loggedIn("2", "2", "13800000002");
		MainActivity m = main();
		ListView list = history(m);
		loadMore(list);
		loadMore(list);
		assertEquals(13, rows(list));
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
		// finds the history page's fragment.
		Object page = m.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":1");
		Field pageNo = DistributionFragment.class.getDeclaredField("pageNo");
		pageNo.setAccessible(true);
		// A second load-more that finds nothing leaves the page counter at 2 instead of advancing
		// it.
		assertEquals(2, pageNo.get(page));
	}

	@Test
	public void historyRowOpensItsOwnDetail() throws Exception {
		loggedIn("2", "2", "13800000002");
		MainActivity m = main();
		ListView list = history(m);
		Distribution_OrderDetail_Activity d = detail(m, list, 1);
		assertEquals("陈9", text(d, R.id.tv_name));
		assertEquals("13900000109", text(d, R.id.tv_telphone));
		assertEquals("理工大学", text(d, R.id.tv_school));
		assertEquals("东区8栋116室", text(d, R.id.tv_address));
		// The expected time uses the same helper and pattern, so the time zone cannot make it
		// differ.
		assertEquals(Utility.getStrTime("1733068800000", "MM月dd日  HH:mm"), text(d, R.id.tv_ordertime));
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_express).getVisibility());
		loadMore(list);
		d = detail(m, list, 11);
		assertEquals("韩十一", text(d, R.id.tv_name));
		// The other kind of order hides all of these detail sections.
		for (int id : new int[] { R.id.rl_express, R.id.rl_time, R.id.rl_stay, R.id.view2, R.id.tv_message }) {
			assertEquals(View.GONE, d.findViewById(id).getVisibility());
		}
	}

	@Test
	public void personalCenterShowsPhoneAndOpensItsRows() throws Exception {
		loggedIn("1", "1", "13800000001");
		MainActivity m = main();
		m.findViewById(R.id.rb_main_navi_personal_center).performClick();
		// Runs queued main-thread work so the personal page has filled its views.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("13800000001", text(m, R.id.account_phone));
		int[] rows = { R.id.rl_personal_account, R.id.rl_data_statisticsr, R.id.rl_feedback, R.id.rl_help };
		Class<?>[] screens = { MyInformation_Activity.class, StatisticalData_Activity.class, FeedbackActivity.class, AboutUsActivity.class };
		for (int i = 0; i < rows.length; i++) {
			// Each click's intent is taken off the queue, so the next pass of the loop sees only
			// its own screen.
			m.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void myInformationShowsSavedProfile() {
		loggedIn("1", "1", "13800000001");
		String[][] saved = { { "name", "张三" }, { "student_num", "20210001" }, { "credit_num", "110101199901010001" },
				{ "school", "理工大学" }, { "bedroom_num", "东区3栋201" } };
		for (String[] kv : saved) {
			PreferenceUtil.saveValue(RuntimeEnvironment.getApplication(), "loginfo", kv[0], kv[1]);
		}
		MyInformation_Activity a = Robolectric.buildActivity(MyInformation_Activity.class).setup().get();
		int[] ids = { R.id.user_name, R.id.user_student_id, R.id.user_indentify_id, R.id.user_school, R.id.user_dormitory };
		for (int i = 0; i < ids.length; i++) {
			// View.findViewById matches the view itself, so text() can read the field found by the
			// same id.
			assertEquals(saved[i][1], text(a.findViewById(ids[i]), ids[i]));
		}
		assertEquals("13800000001", text(a, R.id.user_phone));
	}

	@Test
	public void statisticsSplitYesterdayAndToday() throws Exception {
		loggedIn("1", "1", "13800000001");
		// Steps orders as riders 1 and 3 before the screen opens; the checks below expect this to
		// count for today only.
		elsewhere("rider/accessbyA/1?order_id=1&user_id=1");
		elsewhere("rider/accessbyA/2?order_id=1&user_id=1");
		elsewhere("rider/accessbyA/2?order_id=2&user_id=1");
		elsewhere("rider/accessbyA/1?order_id=6&user_id=3");
		elsewhere("rider/accessbyA/2?order_id=6&user_id=3");
		StatisticalData_Activity a = Robolectric.buildActivity(StatisticalData_Activity.class).setup().get();
		awaitAnswers();
		// Before any tab is tapped, the screen shows no data: a toast and a count of 0.
		assertEquals("暂无统计数据", toast());
		assertEquals("0单", text(a, R.id.tv_order_num));
		a.findViewById(R.id.tv_today).performClick();
		awaitAnswers();
		assertEquals("2单", text(a, R.id.tv_order_num));
		assertEquals("4元", text(a, R.id.tv_price));
		ListView ranking = (ListView) a.findViewById(R.id.listview);
		assertEquals(2, rows(ranking));
		assertEquals("张三", text(row(ranking, 0), R.id.tv_number));
		assertEquals("2单", text(row(ranking, 0), R.id.tv_num2));
		assertEquals("王五", text(row(ranking, 1), R.id.tv_number));
		a.findViewById(R.id.tv_yesterday).performClick();
		awaitAnswers();
		assertEquals("0单", text(a, R.id.tv_order_num));
		// Switching back empties the ranking instead of keeping today's rows.
		assertEquals(0, rows(ranking));
	}
}
