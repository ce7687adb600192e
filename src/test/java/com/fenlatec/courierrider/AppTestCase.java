package com.fenlatec.courierrider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.fenlatec.courierrider.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import express51.StubServer;

/** Starts the express51 stand-in on the port of the express51.url setting, with fresh seed data, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected StubServer server;

	@Before
	public void startServer() throws Exception {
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
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = false;
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				busy |= d.isShowing() && d.findViewById(R.id.tipTextView) != null;
			}
			if (!busy) {
				return;
			}
			assertTrue("no answer in time", System.currentTimeMillis() < end);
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

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
