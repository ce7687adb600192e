/*
 * Stand-in for the outside library com.ab (not served by any registry): the callbacks of a request,
 * all called on the main thread.
 */
package com.ab.http;

public abstract class AbStringHttpResponseListener {
	public abstract void onSuccess(int statusCode, String content);

	public abstract void onFailure(int statusCode, String content, Throwable error);

	public void onStart() {
	}

	public void onFinish() {
	}
}
