/*
 * Stand-in for the outside library com.ab (not served by any registry): plain HTTP requests.
 * Each request runs on its own thread with HttpURLConnection; the listener hears onStart, then
 * onSuccess (2xx) or onFailure, then onFinish, all on the main thread.
 */
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AbHttpUtil {
	private static final String TAG = "AbHttpUtil";
	private static AbHttpUtil instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean debug;

	public static synchronized AbHttpUtil getInstance(Context context) {
		if (instance == null) {
			instance = new AbHttpUtil();
		}
		return instance;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void get(String url, AbStringHttpResponseListener listener) {
		request(url, null, listener);
	}

	public void post(String url, AbRequestParams params, AbStringHttpResponseListener listener) {
		request(url, params, listener);
	}

	private void request(final String url, final AbRequestParams params, final AbStringHttpResponseListener listener) {
		listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				String content = null;
				Throwable error = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(20000);
					if (params != null) {
						byte[] body = params.toForm().getBytes("UTF-8");
						conn.setRequestMethod("POST");
						conn.setDoOutput(true);
						conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = conn.getOutputStream();
						out.write(body);
						out.close();
					}
					status = conn.getResponseCode();
					InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
					content = in == null ? null : read(in);
					conn.disconnect();
				} catch (Exception e) {
					error = e;
					content = e.getMessage();
				}
				if (debug) {
					Log.d(TAG, url + " -> " + status + " " + content);
				}
				final int statusCode = status;
				final String result = content;
				final Throwable failure = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (failure == null && statusCode >= 200 && statusCode < 300) {
							listener.onSuccess(statusCode, result);
						} else {
							listener.onFailure(statusCode, result, failure);
						}
						listener.onFinish();
					}
				});
			}
		}).start();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		in.close();
		return buf.toString("UTF-8");
	}
}
