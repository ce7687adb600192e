/*
 * Checks that HttpRequest sends a 404 answer to a GET, and to a dialog-less POST, through the
 * failure callback only.
 */
package com.fenlatec.courierrider;

import static org.junit.Assert.assertEquals;

import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HttpRequestTest extends AppTestCase {

	/** A GET and a dialog-less POST that the server answers with 404: the caller hears a failure, not a result. */
	@Test
	public void failedRequestsReachOnlyTheFailureCallback() throws Exception {
		final List<String> heard = new ArrayList<String>();
		HttpRequest.GetResultCallback callback = new HttpRequest.GetResultCallback() {
			@Override
			public void GetResult(String result) {
				heard.add("result");
			}

			@Override
			public void onFailure(String content) {
				heard.add("failure");
			}
		};
		HttpRequest request = new HttpRequest(Robolectric.buildActivity(Login_Activity.class).setup().get());
		request.HttpGet(Constant.Http.URL_PREFIX + "rider/no_such_method", callback);
		request.HttpPostNoDialog(Constant.Http.URL_PREFIX + "rider/no_such_method", new HashMap<String, String>(), callback);
		// awaitAnswers only waits on loading dialogs and the POST shows none, so this loop keeps
		// running the looper until both callbacks are heard or 15 s pass.
		for (long end = System.currentTimeMillis() + 15000; heard.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(10)) {
			awaitAnswers();
		}
		// The exact list also proves that GetResult was never called.
		assertEquals("[failure, failure]", heard.toString());
	}
}
