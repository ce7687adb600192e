/*
 * Drives the launcher screen's login form against the server: field checks, success, a rejected
 * password, no server, and an HTML error page. It also opens the register and forgotten-password
 * screens and closes them with the title bar's left icon. login() launches a fresh screen for each
 * attempt, so errors from an earlier attempt never carry over.
 */
package com.fenlatec.courierrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import express51.StubServer;

import java.net.InetSocketAddress;

public class LoginTest extends AppTestCase {

	/** The launcher activity, resolved from the manifest as the device does. */
	private Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fenlatec.courierrider");
		// Resolving the launch intent finds whichever activity the manifest marks as launcher, not
		// a fixed class.
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	private Activity login(String phone, String pwd) throws Exception {
		Activity a = launch();
		((EditText) a.findViewById(R.id.et_telnum)).setText(phone);
		((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
		a.findViewById(R.id.login_button).performClick();
		awaitAnswers();
		return a;
	}

	private static String error(Activity a, int id) {
		CharSequence e = ((EditText) a.findViewById(id)).getError();
		// null means no error is set on the field.
		return e == null ? null : e.toString();
	}

	@Test
	public void checksFieldsBeforeSending() throws Exception {
		Activity a = login("", "123456");
		assertEquals(a.getString(R.string.login_phone_is_empty), error(a, R.id.et_telnum));
		// Ten digits starting with 2 breaks the rule of a 1 followed by ten digits.
		a = login("2380000000", "123456");
		assertEquals(a.getString(R.string.login_phone_is_error), error(a, R.id.et_telnum));
		a = login("13800000001", "");
		assertNull(error(a, R.id.et_telnum));
		assertEquals(a.getString(R.string.login_pwd_is_empty), error(a, R.id.et_pwd));
		// No dialog ever showed, so none of the three attempts sent a request.
		assertTrue("no request", ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void rightPasswordSavesRiderAndOpensMain() throws Exception {
		Activity a = login("13800000002", "123456");
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("2", PreferenceUtil.getValue(a, "loginfo", "type", ""));
		assertEquals("李四", PreferenceUtil.getValue(a, "loginfo", "name", ""));
		// A fresh launch fills in the last phone number used.
		assertEquals("13800000002", ((EditText) launch().findViewById(R.id.et_telnum)).getText().toString());
	}

	@Test
	public void wrongPasswordToastsServerMsg() throws Exception {
		Activity a = login("13800000002", "654321");
		assertEquals("手机号或密码错误", toast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// An empty id shows that nothing was saved for a rejected login.
		assertEquals("", PreferenceUtil.getValue(a, "loginfo", "id", ""));
	}

	@Test
	public void noServerToastsFailure() throws Exception {
		server.stop();
		// Nulling the field keeps the @After method from stopping it a second time.
		server = null;
		login("13800000002", "123456");
		assertEquals("登录失败!", toast());
	}

	@Test
	public void errorPageToastsFailure() throws Exception {
		server.stop();
		server = null;
		// A plain HTTP server takes the freed port and answers 200 with HTML, so the failure must
		// come from the body and not from the status code.
		HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", StubServer.port()), 0);
		page.createContext("/", ex -> {
			byte[] body = "<html>502 Bad Gateway</html>".getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		page.start();
		try {
			assertNull(shadowOf(login("13800000002", "123456")).getNextStartedActivity());
			assertEquals("登录失败!", toast());
		} finally {
			// Stopped in finally so the port is free for the next test even when an assertion
			// fails.
			page.stop(0);
		}
	}

	@Test
	public void registerAndForgotPasswordOpenAndClose() throws Exception {
		Activity a = launch();
		for (int link : new int[] { R.id.tv_register, R.id.tv_forgetpwd }) {
			a.findViewById(link).performClick();
			Intent next = shadowOf(a).getNextStartedActivity();
			// The started intent names the screen's class, which is then built from that intent.
			Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			assertEquals(a.getString(link == R.id.tv_register ? R.string.register : R.string.forgetpsd),
					((TextView) screen.findViewById(R.id.tv_public_title_center)).getText().toString());
			screen.findViewById(R.id.iv_public_title_left).performClick();
			// The left icon of the title bar finishes the screen.
			assertTrue(screen.isFinishing());
		}
	}
}
