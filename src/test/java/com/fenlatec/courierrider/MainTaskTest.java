/*
 * Exercises the task page, which is pager page 0: the uncompleted list on the left, the completed
 * list on the right, and the order detail screen, each against seed data for riders of type 1 or
 * 2. Tests tap a row's state word to move an order on, and pull the list or tap its footer to
 * reload. elsewhere() makes requests that change an order behind the app's back. Row indexes skip
 * the list header.
 */
package com.fenlatec.courierrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.fenlatec.courierrider.adapter.TaskToSendListViewAdapter;
import com.fenlatec.courierrider.bean.OrderMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class MainTaskTest extends AppTestCase {

	private ListView left(MainActivity m) {
		return (ListView) m.findViewById(R.id.task_listview_left);
	}

	private ListView completed(MainActivity m) throws InterruptedException {
		// Tapping the right radio button shows the completed list; the wait lets its first page
		// arrive.
		m.findViewById(R.id.task_radio_right).performClick();
		awaitAnswers();
		return (ListView) m.findViewById(R.id.task_listview_right);
	}

	/** Taps the state word of row i; returns that word. */
	private View tapState(ListView list, int i) throws InterruptedException {
		// The returned view is the one that was clicked, so later checks see what the click
		// handler wrote into it.
		View state = row(list, i).findViewById(R.id.task_item_state);
		state.performClick();
		awaitAnswers();
		return state;
	}

	private Distribution_Take_DetailMessage_Activity detail(MainActivity m) {
		Intent intent = shadowOf(m).getNextStartedActivity();
		return Robolectric.buildActivity(Distribution_Take_DetailMessage_Activity.class, intent).setup().get();
	}

	@Test
	public void navigationSwitchesPages() throws Exception {
		loggedIn("1", "1", "13800000001");
		MainActivity m = main();
		ViewPager pager = (ViewPager) m.findViewById(R.id.vp_main);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(R.id.rb_main_navi_task, ((RadioGroup) m.findViewById(R.id.rg_main_navi)).getCheckedRadioButtonId());
		m.findViewById(R.id.rb_main_navi_distribution).performClick();
		assertEquals(1, pager.getCurrentItem());
		m.findViewById(R.id.rb_main_navi_personal_center).performClick();
		assertEquals(2, pager.getCurrentItem());
		m.findViewById(R.id.rb_main_navi_task).performClick();
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void uncompletedListOfRiderA() throws Exception {
		loggedIn("1", "1", "13800000001");
		ListView left = left(main());
		// Rider 1 has three uncompleted orders; row 1 is an SMS order, as its message prefix
		// shows.
		assertEquals(3, rows(left));
		assertEquals("订单号：DX1006", text(row(left, 0), R.id.task_item_number));
		assertEquals("接收", text(row(left, 0), R.id.task_item_state));
		assertEquals("电话：13900000002", text(row(left, 1), R.id.task_item_phone));
		assertTrue(text(row(left, 1), R.id.task_item_address).startsWith("短信："));
		assertEquals("完成", text(row(left, 1), R.id.task_item_state));
	}

	@Test
	public void uncompletedListOfRiderBJoinsBothKindsAndSearches() throws Exception {
		loggedIn("2", "2", "13800000002");
		MainActivity m = main();
		ListView left = left(m);
		// Rider type 2 sees both kinds of order in one list, six rows in all.
		assertEquals(6, rows(left));
		assertEquals("订单号：DX1004", text(row(left, 0), R.id.task_item_number));
		assertEquals("完成", text(row(left, 0), R.id.task_item_state));
		assertEquals("接收", text(row(left, 1), R.id.task_item_state));
		assertEquals("完成", text(row(left, 2), R.id.task_item_state));
		assertEquals("待支付", text(row(left, 3), R.id.task_item_state));
		// Row 3 is the other kind, showing a sending address and a payment-pending word.
		assertEquals("发件地址:东区3栋120室", text(row(left, 3), R.id.task_item_address));
		EditText search = (EditText) m.findViewById(R.id.et_search_content);
		search.setText("13900000302");
		m.findViewById(R.id.btn_search).performClick();
		awaitAnswers();
		// Searching by a phone number narrows the list to the one matching order; an empty search
		// brings all six back.
		assertEquals(1, rows(left));
		assertEquals("取件中", text(row(left, 0), R.id.task_item_state));
		search.setText("");
		m.findViewById(R.id.btn_search).performClick();
		awaitAnswers();
		assertEquals(6, rows(left));
	}

	@Test
	public void pullToRefreshReloads() throws Exception {
		loggedIn("2", "2", "13800000002");
		ListView left = left(main());
		assertEquals("接收", text(row(left, 5), R.id.task_item_state));
		// Moves order 18 a step from outside, so only a reload can show the change.
		elsewhere("rider/accessbyB_send?order_id=18&user_id=2");
		// The 1500 px drag becomes a 500 px offset after CustomListView's ratio of 3, and that
		// offset must reach the header's height for release to refresh.
		pull(left);
		assertEquals("取件中", text(row(left, 5), R.id.task_item_state));
	}

	@Test
	public void completedListPagesOn() throws Exception {
		loggedIn("1", "1", "13800000001");
		MainActivity m = main();
		ListView right = completed(m);
		assertEquals(View.VISIBLE, right.getVisibility());
		assertEquals(10, rows(right));
		assertEquals("配送完成", text(row(right, 0), R.id.task_item_state));
		loadMore(right);
		// Ten rows per page: the second page adds three, and a third tap finds no more.
		assertEquals(13, rows(right));
		loadMore(right);
		assertEquals(13, rows(right));
	}

	@Test
	public void failedLoadMorePagesBack() throws Exception {
		loggedIn("1", "1", "13800000001");
		MainActivity m = main();
		ListView right = completed(m);
		// With the server down the load-more request fails; startServer brings it back on the same
		// port with fresh seed data.
		server.stop();
		loadMore(right);
		assertEquals("获取订单列表失败!", toast());
		startServer();
		loadMore(right);
		// Thirteen rows show that the failed attempt did not use up page 2.
		assertEquals(13, rows(right));
	}

	@Test
	public void acceptThenCompleteSmsOrder() throws Exception {
		loggedIn("3", "1", "13800000003");
		ListView left = left(main());
		View state = tapState(left, 0);
		assertEquals("接单成功", toast());
		assertEquals("完成", text(state, R.id.task_item_state));
		loadMore(left);
		assertEquals(13, rows(left));
		tapState(left, 2);
		assertEquals("订单已完成", toast());
		// Completing row 2 leaves ten rows, with the accepted order first and still offering
		// completion.
		assertEquals(10, rows(left));
		assertEquals("订单号：DX1006", text(row(left, 0), R.id.task_item_number));
		assertEquals("完成", text(row(left, 0), R.id.task_item_state));
	}

	@Test
	public void refusedStepChangesNothing() throws Exception {
		loggedIn("1", "1", "13800000001");
		ListView left = left(main());
		// Rider 3 accepts order 6 first, so rider 1's tap is refused.
		elsewhere("rider/accessbyA/1?order_id=6&user_id=3");
		View state = tapState(left, 0);
		assertEquals("订单状态已改变，操作失败", toast());
		assertEquals("接收", text(state, R.id.task_item_state));
	}

	@Test
	public void acceptThenFinishSendOrder() throws Exception {
		loggedIn("2", "2", "13800000002");
		ListView left = left(main());
		assertEquals("取件中", text(tapState(left, 5), R.id.task_item_state));
		tapState(left, 2);
		assertEquals("订单已完成", toast());
		// The finished order leaves the list, and the later rows move up by one.
		assertEquals(5, rows(left));
		assertEquals("订单号：FJ3003", text(row(left, 2), R.id.task_item_number));
	}

	@Test
	public void detailSetsPriceOfSendOrder() throws Exception {
		loggedIn("2", "2", "13800000002");
		MainActivity m = main();
		// The row's rl_item opens the detail; row 4 is a send order, which asks for a price.
		row(left(m), 4).findViewById(R.id.rl_item).performClick();
		Distribution_Take_DetailMessage_Activity d = detail(m);
		assertEquals("卫八", text(d, R.id.deal_name));
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_order_cost).getVisibility());
		d.findViewById(R.id.btn_complete).performClick();
		awaitAnswers();
		// An empty price is refused before anything is completed.
		assertEquals("请输入正确的价格", toast());
		((EditText) d.findViewById(R.id.et_order_cost)).setText("12.5");
		d.findViewById(R.id.btn_complete).performClick();
		awaitAnswers();
		Dialog done = ShadowDialog.getLatestDialog();
		assertTrue(done.isShowing());
		// Confirming the one-button dialog closes the detail screen.
		done.findViewById(R.id.one_button_dialog_corfirm).performClick();
		assertTrue(d.isFinishing());
	}

	@Test
	public void detailFromCompletedList() throws Exception {
		loggedIn("1", "1", "13800000001");
		MainActivity m = main();
		ListView right = completed(m);
		right.performItemClick(row(right, 0), 1, 0);
		Distribution_Take_DetailMessage_Activity d = detail(m);
		// The detail shows the bare name, while the row adds a label prefix.
		assertEquals(text(row(right, 0), R.id.task_item_name), "姓名：" + text(d, R.id.deal_name));
		assertTrue(text(d, R.id.deal_message).startsWith("短信："));
		assertEquals(View.GONE, d.findViewById(R.id.btn_complete).getVisibility());
	}

	@Test
	public void stateWordsByRiderTypeAndOrderKind() {
		loggedIn("1", "1", "13800000001");
		// getState takes a status code and an order kind, here 0 or 1; the words depend on the
		// saved rider type.
		TaskToSendListViewAdapter a = new TaskToSendListViewAdapter(RuntimeEnvironment.getApplication(), new ArrayList<OrderMessage>(), null);
		assertEquals("接收", a.getState("2", 0));
		assertEquals("完成", a.getState("3", 0));
		assertEquals("A类完成配送", a.getState("4", 0));
		loggedIn("2", "2", "13800000002");
		// Rebuilt after the saved rider changes to type 2, whose words differ.
		a = new TaskToSendListViewAdapter(RuntimeEnvironment.getApplication(), new ArrayList<OrderMessage>(), null);
		assertEquals("已支付", a.getState("2", 0));
		assertEquals("接收", a.getState("4", 0));
		assertEquals("完成", a.getState("5", 0));
		assertEquals("接收", a.getState("1", 1));
		assertEquals("取件中", a.getState("2", 1));
		assertEquals("待支付", a.getState("3", 1));
		assertEquals("完成", a.getState("4", 1));
	}
}
