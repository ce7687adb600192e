package com.fenlatec.courierrider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import express51.StubServer;

import java.net.URL;

/** Starts the express51 stand-in on the port of the express51.url setting, with fresh seed data, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		// Each test gets its own server with fresh seed data, so changes made in one test never
		// reach the next.
		server = StubServer.start(StubServer.port(), "stubs/server/seed.json");
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** Runs the main looper until no request's loading dialog is showing: every answer has arrived. */
	protected static void awaitAnswers() throws InterruptedException {
		// After 15 s of waiting, the assertion below fails the test.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// idle runs the callbacks that request threads posted to the main thread.
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = false;
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				// A request's loading dialog is recognised by its tipTextView. Other dialogs, such
				// as the one-button dialog, never count as busy.
				busy |= d.isShowing() && d.findViewById(R.id.tipTextView) != null;
			}
			if (!busy) {
				return;
			}
			assertTrue("no answer in time", System.currentTimeMillis() < end);
			// The short sleep gives background request threads time to finish.
			Thread.sleep(10);
		}
	}

	/** The rider's record in the loginfo preferences, as Login_Activity saves it. */
	protected static void loggedIn(String id, String type, String phone) {
		Context c = RuntimeEnvironment.getApplication();
		PreferenceUtil.saveValue(c, "loginfo", "id", id);
		PreferenceUtil.saveValue(c, "loginfo", "type", type);
		PreferenceUtil.saveValue(c, "loginfo", "phone_num", phone);
	}

	/** Opens the main screen as login does, once every first answer has arrived. */
	protected static MainActivity main() throws InterruptedException {
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitAnswers();
		return m;
	}

	/** What another rider's app does meanwhile: one request straight to the server. */
	protected static void elsewhere(String path) throws Exception {
		// openStream sends the GET, and the body is not read.
		new URL(Constant.Http.URL_PREFIX + path).openStream().close();
	}

	/** Row i of a CustomListView (row 0 is its header), as the list draws it. */
	protected static View row(ListView list, int i) {
		// i + 1 skips the header at adapter position 0.
		return list.getAdapter().getView(i + 1, null, list);
	}

	/** Pulls the list down past its header and lets go, as a finger does. */
	protected static void pull(ListView list) throws InterruptedException {
		// DOWN at y 0 records startY 0. The move to 1500 gives offset 500 after RATIO, which must
		// reach the header height so that UP starts a refresh.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 1500, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1500, 0));
		awaitAnswers();
	}

	/** Taps the list's load-more footer. */
	protected static void loadMore(ListView list) throws InterruptedException {
		// The last adapter position is the load-more footer, which exists only while load-more is
		// enabled.
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
		awaitAnswers();
	}

	protected static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Rows of a CustomListView, header and footer left out. */
	protected static int rows(ListView list) {
		// An empty list counts 0 here, even with its header and footer present.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
